package unnamed

/**
 * Iterable whose elements are produced by a [GroupingIterator] over [source], using
 * [keySelector] to compute a key for each element.
 *
 * Only [iterator] is implemented.
 *
 * @param T type of elements
 * @param K type of keys
 */
class GroupingIterable<T, K>(
    private val source: ElementIterable<T>,
    private val keySelector: (T) -> K
) : ElementIterable<T> {
    /**
     * Each call wraps a fresh source iterator, so every iteration starts over.
     */
    override fun iterator(): Iterator<T> = GroupingIterator(source.iterator(), keySelector)
}
