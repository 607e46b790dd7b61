/*
 * Main dispatcher factory with load priority -1 that ignores the list of other factories and
 * always builds nb3(null).
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@r33
object MainDispatcherFactoryImpl : MainDispatcherFactory {
    override val loadPriority: Int
        get() = -1

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        nb3(null)
}
