/*
 * Yields array elements in order, tracking position in index.
 */
package unnamed

/**
 * An iterator over an array.
 */
class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed post-increment, keeping index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
