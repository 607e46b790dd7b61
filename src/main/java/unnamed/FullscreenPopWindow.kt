/*
 * PopupWindow in the hpLoadingObject style that hosts a FullscreenPopViewParent;
 * attachFullscreenView links the view back to this window and sizes it to match its parent.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.fullscreenPop.FullscreenPopViewParent

class FullscreenPopWindow(val context: Context) : PopupWindow(context, null, R.style.hpLoadingObject) {
    fun <B : ViewDataBinding> attachFullscreenView(fullscreenPopView: FullscreenPopViewParent<B>) {
        // With clipping off, the window may extend past the screen bounds.
        isClippingEnabled = false
        fullscreenPopView.popWindow = this
        contentView = fullscreenPopView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Lets touches outside the content dismiss the popup.
        isOutsideTouchable = true
        animationStyle = R.style.hp_smooth_pop_view_anim
    }
}
