package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
internal class LongProgressionIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    private val last = last
    /**
     * Empty when step points away from last, e.g. first=5, last=1, step=1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Stopping relies on equality, so last must be reachable; e.g. 1, 7, 3 yields 1, 4, 7.
        if (value == last) {
            if (!hasNext)
                throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value

    }
}
