/*
 * Iterates a ShortArray front to back as primitive shorts; reading past the end throws
 * NoSuchElementException and leaves the index at the array size.
 */
package unnamed

import java.util.NoSuchElementException

internal class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
