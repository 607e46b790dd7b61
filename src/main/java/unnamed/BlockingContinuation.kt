/*
 * Parks the calling thread in a loop until e() reports done, then returns the result or throws the
 * stored exception. joinBlocking is meant to run on blockedThread, since unparkThread only wakes
 * that thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

class BlockingContinuation<T>(
        parentContext: jm2,
        private val blockedThread: Thread,
        private val timeSource: b33?
) : m03<T>(parentContext, true) {
    override val isBlocking: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        i53.b()?.a()
        try {
            timeSource?.b()
            try {
                while (true) {
                    // Thread.interrupted clears the interrupt flag, and the exception is passed to
                    // e before being thrown.
                    if (Thread.interrupted()) throw InterruptedException().also { e(it) }
                    // With no time source the wait is untimed (Long.MAX_VALUE nanoseconds). The
                    // loop re-checks after every wake, so early wakeups only cost another pass.
                    val parkNanos = timeSource?.O() ?: Long.MAX_VALUE
                    if (e()) break // await completion of this coroutine
                    // Parks through the i53.b() result when there is one, otherwise through
                    // LockSupport with this continuation as the blocker.
                    i53.b()?.a(this, parkNanos) ?: LockSupport.parkNanos(this, parkNanos)
                }
            } finally { // paranoia
                timeSource?.a()
            }
        } finally { // paranoia
            i53.b()?.c()
        }
        // now return result
        val result = e43.b(x())
        (result as? n13)?.let { throw it.a }
        // Reached only when the result is not an n13, and the cast to T is unchecked.
        return result as T
    }

    override fun unparkThread(state: Any?, mode: Int) {
        // Unpark only if called from a different thread, otherwise we might unpark ourselves
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
