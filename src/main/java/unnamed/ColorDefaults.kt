package unnamed

import android.graphics.Color

/**
 * Default colours of the refresh header and footer: [0] primary (background), [1] accent (text,
 * arrow and progress).
 */
object ColorDefaults {
    val colors = intArrayOf(Color.TRANSPARENT, Color.parseColor("#2c2c2c"))
}
