/*
 * Provides a mutable key-set view over a MapStore. Reads, iteration and removals pass straight to
 * the backing store, so removals through this set change the store. Adding is rejected because a
 * key alone carries no value.
 */
package unnamed

internal class MapKeySet<E>(val backing: MapStore<E, *>) : AbstractCountingSet<E>(), MutableSet<E> {
    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }
    override val size: Int get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override operator fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    override fun remove(element: E): Boolean {
        // Treats any non-negative result of removeKey as a successful removal.
        return backing.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // The backing store's mutability check runs before the call is handed to the inherited
        // bulk removal.
        backing.checkIsMutable()
        return super<AbstractCountingSet>.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super<AbstractCountingSet>.retainAll(elements)
    }
}
