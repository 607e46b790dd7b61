package unnamed

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Reads the status bar of an activity's window.
 */
class StatusBarHelper private constructor(private val activity: Activity) {

    /**
     * Height in pixels of the status bar over the window; 0 while the window is not laid out.
     */
    val statusBarHeight: Int
        get() = ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    companion object {
        @JvmStatic
        fun from(activity: Activity): StatusBarHelper = StatusBarHelper(activity)
    }
}
