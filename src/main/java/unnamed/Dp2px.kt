package unnamed

import android.content.res.Resources

/** Converts dp to whole pixels with the screen density. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
