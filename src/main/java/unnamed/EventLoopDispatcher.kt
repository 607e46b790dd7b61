/*
 * Abstract main dispatcher that also implements Delay, requiring subclasses to expose an immediate
 * variant of the same type.
 */
package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class EventLoopDispatcher : MainDispatcher(), Delay {

    abstract override val immediate: EventLoopDispatcher
}
