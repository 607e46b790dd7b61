/*
 * Non-positive times return at once; otherwise the intercepted continuation is wrapped and handed,
 * with the time, to the context's delay source.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return
    return suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cont = a13<Unit>(uCont.intercepted(), 1)
        cont.context.delay.a(timeMillis, cont)
        cont.d()
    }
}

/**
 * Falls back to k23.a() when the context's interceptor is not an n23.
 */
val CoroutineContext.delay: n23 get() = get(ContinuationInterceptor) as? n23 ?: k23.a()
