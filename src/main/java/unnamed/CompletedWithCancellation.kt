/*
 * Pairs a result with a callback that takes a cancellation cause.
 */
package unnamed

class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
) {
    override fun toString() = "CompletedWithCancellation[$result]"
}
