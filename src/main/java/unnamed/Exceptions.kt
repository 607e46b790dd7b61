/*
 * Helpers that build a CancellationException carrying a cause and attach another throwable to a
 * Throwable as suppressed.
 */
package unnamed

import java.util.concurrent.CancellationException

fun createCancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).apply { initCause(cause) }

fun Throwable.addSuppressedThrowable(other: Throwable) {
    addSuppressed(other)
}
