/*
 * Resumes a coroutine continuation as a scheduled Task. run takes the stored state, switches to
 * the continuation's thread context and resumes the continuation with a value, the state's
 * exception or the job's cancellation, then restores the context. Subclasses supply delegate and
 * takeState, and may override unboxState and onCancellation. Any throwable escaping this, and any
 * failure of taskContext.afterTask, goes to handleFatalException, which reports it against the
 * delegate's context.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {
    abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    public open fun <T> unboxState(state: Any?): T = state as T

    /**
     * Hook called with the state just before the continuation is resumed with a cancellation. The
     * default does nothing.
     */
    public open fun onCancellation(state: Any?, cause: Throwable) {
    }

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val context = continuation.context
            val state = takeState()
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            try {
                val exception = getExceptionalResult(state)
                val job =
                    if (isCancellableMode(resumeMode)) context[Job] else null
                when {
                    // An exceptional state skips this branch even if the job is cancelled. The
                    // continuation then gets the state's own cause, not the job's cancellation
                    // exception.
                    exception == null && job != null && !job.isActive -> {
                        val cause = job.getCancellationException()
                        onCancellation(state, cause)
                        continuation.resumeWith(Result.failure(recoverStackTrace(cause, continuation)))
                    }
                    exception != null -> continuation.resumeWith(Result.failure(recoverStackTrace(exception, continuation)))
                    else -> continuation.resumeWith(Result.success(unboxState(state)))
                }
            } finally {
                // This is in finally so the thread context is restored even when resumeWith
                // throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // The failure is captured rather than rethrown, so afterTask in the outer finally
            // still runs first.
            fatalException = e
        } finally {
            // afterTask always runs; its failure is reported together with any failure of the task
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Returns at once when both are null. When both are present, the finally failure is added as
     * suppressed to the task's failure. The task's failure is the one wrapped in the ChainedError.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val reason = ChainedError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception ?: finallyException!!
        )
        handleCoroutineException(delegate.context, reason)
    }
}
