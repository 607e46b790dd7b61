package unnamed

import android.content.Context
import android.content.Intent
import com.zalnetro.hyperpiercer.widgets.scancode.ScancodeActivity

/**
 * Opens the scan screen for one code format (gallery pick allowed); the decoded text comes back
 * through [onResult].
 */
object ScanCodeHelper {
    fun startScan(context: Context, format: BarcodeType, onResult: (String) -> Unit) {
        ScancodeActivity.callback = object : StringListener {
            override fun onValue(value: String) {
                onResult(value)
            }
        }
        context.startActivity(
            Intent(context, ScancodeActivity::class.java).putExtra("data", ScancodeData(format, true))
        )
    }
}
