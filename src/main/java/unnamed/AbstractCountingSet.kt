/*
 * Mutable set base whose size calls computeSize() on every read; subclasses must implement add and
 * computeSize.
 */
package unnamed

import java.util.AbstractSet

/** 可变集合的抽象基类，size 由 computeSize() 给出 */
@ApiVersion("1.1")
public abstract class AbstractCountingSet<E> : AbstractSet<E>() {
    public abstract override fun add(element: E): Boolean
    abstract fun computeSize(): Int

    final override val size: Int get() = computeSize()
}
