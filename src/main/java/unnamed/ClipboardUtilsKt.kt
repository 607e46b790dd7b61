/*
 * Copies the receiver's toString() text to the system clipboard as plain text, then shows a
 * success toast; if no clipboard service is returned, only the toast appears.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.mvvm.HPBaseApplication

fun Any.copyToClipboard(){
    val clipboardManager = HPBaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager?

    val clipData = ClipData.newPlainText("Label", this.toString())
    clipboardManager?.setPrimaryClip(clipData)
    ToastUtils.show(
        HPBaseApplication.context.getString(R.string.hp_copy_success)
    )
}
