package unnamed

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

object ViewUtils {
    /**
     * Dims the view while it is pressed; the click itself still goes to its click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setClickEffect(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    /**
     * Underlines the view's text, as a link.
     */
    fun underline(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
