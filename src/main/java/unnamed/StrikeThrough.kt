package unnamed

import android.graphics.Paint
import android.widget.TextView

/**
 * Strikes the text through (an original price next to a lower one).
 */
fun TextView.applyStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
