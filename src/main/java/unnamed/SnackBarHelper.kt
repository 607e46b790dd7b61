package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * The top snackbar: a message bar of the given colour at the top of the screen that holds view.
 * duration takes Snackbar's values (0 = LENGTH_LONG).
 */
class SnackBarHelper private constructor() {

    companion object {
        private val shared = SnackBarHelper()

        @JvmStatic
        fun getInstance(): SnackBarHelper = shared
    }

    fun show(view: View, msg: String, bgColor: Int, duration: Int) {
        // Posted, so callers on a background dispatcher can report errors too.
        view.post {
            val bar = Snackbar.make(view, msg, duration)
            bar.view.setBackgroundColor(bgColor)
            when (val lp = bar.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> lp.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> lp.gravity = Gravity.TOP
            }
            bar.show()
        }
    }
}
