/*
 * Single-method iterator provider, so a lambda can implement it directly.
 */
package unnamed

fun interface ElementIterable<out T> {

    fun iterator(): Iterator<T>
}
