package unnamed

/**
 * An item that holds a list of sub-items.
 */
interface ItemContainer<T> {
    fun requireItems(): List<T>
}
