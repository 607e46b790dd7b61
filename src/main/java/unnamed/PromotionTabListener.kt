/*
 * Makes the selected tab's title bold and returns it to the normal typeface when the tab loses
 * selection.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PromotionTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Relies on the tab view holding its title TextView as child 1; reselecting a tab changes
        // nothing.
        val layout = tab?.view as ViewGroup
        val tabAt = layout.getChildAt(1) as TextView
        tabAt.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val layout = tab?.view as ViewGroup
        val tabAt = layout.getChildAt(1) as TextView
        tabAt.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
