package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * Screen size in pixels; without a context the system's display is read.
 */
object ScreenUtils {

    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun getHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}
