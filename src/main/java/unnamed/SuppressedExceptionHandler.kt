/*
 * Handles a secondary exception by attaching it to the cause as a suppressed exception.
 */
package unnamed

internal open class SuppressedExceptionHandler : ExceptionHandler() {
    public override fun handleException(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
