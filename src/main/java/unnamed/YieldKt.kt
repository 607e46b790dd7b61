package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val context = uCont.context
    context.checkCompletion()
    // A continuation that is not a p23 returns Unit without suspending.
    val cont = uCont.intercepted() as? p23 ?: return@sc Unit
    // If x.b refuses this context, r23.a decides whether to suspend; otherwise the continuation
    // resumes itself with Unit and suspends.
    if (!cont.x.b(context)) {
        return@sc if (r23.a(cont)) COROUTINE_SUSPENDED else Unit
    }
    cont.c(Unit)
    COROUTINE_SUSPENDED
}

/**
 * Throws the job's cancellation cause when the job of this context is no longer active.
 */
public fun CoroutineContext.checkCompletion() {
    // A null job counts as active, so no exception is thrown.
    val job = get(v33.j)
    if (job != null && !job.isActive) {
        throw job.s()
    }
}
