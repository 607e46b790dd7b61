package unnamed

import android.view.View
import android.widget.PopupMenu

/**
 * Popups anchored to the host's views.
 */
interface PopupBundle : BundleInterface {

    /**
     * A menu of texts under anchor; onClick gets the text picked and its position.
     */
    fun showPopupMenu(anchor: View, items: List<String>, onClick: (String, Int) -> Unit) {
        val menu = PopupMenu(anchor.context, anchor)
        items.forEachIndexed { index, item -> menu.menu.add(0, index, index, item) }
        menu.setOnMenuItemClickListener {
            onClick(items[it.itemId], it.itemId)
            true
        }
        menu.show()
    }
}
