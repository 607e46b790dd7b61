/*
 * Walks a LongArray from front to back by index; reading past the end throws
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

internal class LongArrayIterator(private val array: LongArray): LongIterator()  {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so index stays at array.size and hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
