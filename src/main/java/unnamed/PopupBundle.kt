package unnamed

import android.view.View

/**
 * Popups anchored to the host's views: the project's MenuX, through MenuXLauncher.
 */
interface PopupBundle : BundleInterface {

    /**
     * A menu of texts under anchor; onClick gets the text picked and its position.
     */
    fun showPopupMenu(anchor: View, items: List<String>, onClick: (String, Int) -> Unit) {
        MenuXLauncher.show(anchor, ArrayList(items), onClick = onClick)
    }

    /** The same menu under this view. */
    fun View.showPopupMenu(items: ArrayList<String>, onClick: (String, Int) -> Unit) = MenuXLauncher.show(this, items, onClick = onClick)

    /** A row's "more" menu under this view. */
    fun View.showMoreMenu(items: ArrayList<String>, onClick: (String, Int) -> Unit) = MenuXLauncher.show(this, items, onClick = onClick)
}
