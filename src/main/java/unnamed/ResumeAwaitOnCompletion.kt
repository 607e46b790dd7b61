/*
 * Job completion handler that resumes a waiting continuation with the job's final state. If the
 * job completed exceptionally, the continuation gets the stored cause; otherwise it gets the
 * unboxed result cast to T.
 */
package unnamed

import kotlin.coroutines.resume

internal class ResumeAwaitOnCompletion<T>(
    job: JobSupport,
    private val continuation: CancellableContinuationImpl<T>
) : JobNode<JobSupport>(job) {

    override fun invoke(cause: Throwable?) {
        val state = job.state
        // The job must already have left the Incomplete state; this is checked only when
        // assertions are enabled.
        if (ASSERTIONS_ENABLED && state is Incomplete) {
            throw AssertionError()
        }
        if (state is CompletedExceptionally) {
            // Completed with an exception: resume the waiter with its cause
            continuation.resumeWithExceptionMode(state.cause, 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(state.unboxState() as T)
        }
    }

    override fun toString(): String = "ResumeAwaitOnCompletion[$continuation]"
}
