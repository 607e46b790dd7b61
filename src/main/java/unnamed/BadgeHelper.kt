package unnamed

import android.view.View
import android.widget.TextView

/**
 * A count shown on a badge view; the badge hides at 0.
 */
object BadgeHelper {
    fun setBadge(count: Int, badge: TextView) {
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
