/*
 * Abstract holder of an expandable flag and a lazily created, nullable item list, with
 * null-tolerant helpers for querying and editing it. Queries on a null list return false, null or
 * -1. addItem and addAllItems create the list on first use.
 */
package unnamed

//可展开列表
abstract class ExpandableGroup<T> : ItemContainer<T>,
    Expandable {

    private var expanded = false
    private var items: MutableList<T>? = null

    /**
     * isExpanded, setExpandedState and isExpandedState all read and write the same expanded field.
     */
    override var isExpanded: Boolean
        get() = expanded
        set(expanded) {
            this.expanded = expanded
        }

    fun setExpandedState(expandedState: Boolean) {
        expanded = expandedState
    }

    fun isExpandedState(): Boolean {
        return expanded
    }

    /**
     * Keeps the caller's list reference, so later edits through either side are shared.
     */
    fun setItems(items: MutableList<T>?) {
        this.items = items
    }

    fun getItems(): MutableList<T>? = items

    fun replaceItems(items: MutableList<T>?) {
        this.items = items
    }

    fun hasItems(): Boolean = items?.run {
        size > 0
    } ?: false

    /**
     * Throws NullPointerException if no list has been set or added to yet.
     */
    override fun requireItems(): List<T> = items!!

    fun containsItem(o: T): Boolean = items?.run {
        return contains(o)
    } ?: false

    fun removeItem(o: T): Boolean = items?.run {
        return remove(o)
    } ?: false

    fun getItem(i: Int): T? {
        if (hasItems() && i >= 0 && i < items!!.size) return items!![i]
        return null
    }

    fun removeItemAt(i: Int): Boolean = items?.run {
        if (i in 0 until items!!.size) {
            removeAt(i)
            return true
        }
        return false
    } ?: false

    fun indexOfItem(o: T): Int = items?.run {
        indexOf(o)
    } ?: -1

    fun addItem(o: T){
        if (items == null) items = mutableListOf()
        items!!.add(o)
    }

    fun addAllItems(subItem: MutableList<T>) {
        if (items == null) items = mutableListOf()
        items!!.addAll(subItem)
    }

    /**
     * An out-of-range index appends instead: insertItem(5, x) on a 3-item list adds x at the end,
     * since 5 is outside 0 until 3.
     */
    fun insertItem(i: Int, o: T) {
        if (items != null && i in 0 until items!!.size) {
            items!!.add(i, o)
        } else addItem(o)
    }
}
