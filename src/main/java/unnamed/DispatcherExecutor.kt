/*
 * Exposes a coroutine dispatcher as an Executor, so each Runnable given to execute is dispatched
 * through that dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(block: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }
    override fun toString() = dispatcher.toString()
}
