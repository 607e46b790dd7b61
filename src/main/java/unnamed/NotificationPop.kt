/*
 * Shows a banner popup at the top of the screen, offset below the status bar when hosted by an
 * Activity. The title, subtitle and optional icon are filled through data binding. show fills the
 * content, positions the window and wires the action button to run the listener and dismiss. It
 * can also schedule a timed dismissal and installs a drag handler. The window is neither focusable
 * nor outside-touchable, so it reacts only to touches on itself.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationPop(val context: Context) :
    PopupWindow(context, null, R.style.hpLoadingObject) {

    var binding: HpNotificationViewBinding
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.hp_notification_view, null)
        binding = DataBindingUtil.bind(contentView)!!
        animationStyle = R.style.hp_notification_pop_view_anim
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
    }

    fun show(
        parent: View,
        title: String,
        subtitle: String,
        icon: Drawable? = null,
        afterDismiss: Int,
        lifecycle: Lifecycle?,
        touchListener: () -> Unit = {}
    ) {
        binding.title.text = title
        binding.subtitle.text = subtitle

        // With a null icon, the drawable from the layout or from an earlier show stays.
        if (icon != null) {
            binding.icon.setImageDrawable(icon)
        }

        var h = 0
        try {
            // A non-Activity context throws ClassCastException here, leaving the offset at 0.
            h = StatusBarHelper.from(context as Activity).statusBarHeight
        } catch (e: ClassCastException) {
            // not hosted by an Activity: no status bar offset
        }
        showAtLocation(parent, Gravity.TOP, 0, h)

        val lp = contentView.layoutParams as ViewGroup.MarginLayoutParams
        // Adds 3dp side margins to the shown content; the cast expects margin layout params.
        lp.setMargins(dp2px(3), 0, dp2px(3), 0)
        contentView.layoutParams = lp

        binding.action.setOnClickListener {
            touchListener.invoke()
            dismiss()
        }

        // afterDismiss is in milliseconds for delay. Zero, a negative value or a null lifecycle
        // leaves the popup open until the user dismisses it. The job ends with the lifecycle's
        // scope.
        if (afterDismiss > 0 && lifecycle != null) {
            val scope = lifecycle.coroutineScope
            scope.launch {
                delay(afterDismiss.toLong())
                dismiss()
            }
        }

        var prevEventY = 0f

        // the popup follows a vertical drag; releasing it more than a fifth of its height upwards dismisses it
        setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                prevEventY = event.y
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val offsetY = (event.y - prevEventY)
                contentView.translationY = offsetY
            } else if (event.action == MotionEvent.ACTION_UP) {
                if (contentView.translationY == 0f) {
                    (v as ViewGroup).getChildAt(0).performClick()
                } else if (contentView.translationY < -contentView.height / 5) {
                    dismiss()
                } else {
                    contentView.translationY = 0f
                }
            }
            // Returning true consumes every touch, so default window handling never sees it.
            true
        }
    }

}
