/*
 * Exposes an integer value together with a separate size() count.
 */
package unnamed

interface IntValueSource {
    val value: Int

    fun size(): Int
}
