/*
 * Job completion handler that resumes a waiting continuation with Unit, whether the job completed,
 * failed or was cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ResumeOnCompletion(
    job: Job,
    private val continuation: Continuation<Unit>
) : JobNode<Job>(job) {
    override fun invoke(cause: Throwable?) = continuation.resumeWith(Result.success(Unit))
    override fun toString(): String = "ResumeOnCompletion[$continuation]"
}
