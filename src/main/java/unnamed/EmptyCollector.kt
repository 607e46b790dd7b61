/*
 * Singleton FlowCollector whose emit does nothing and never suspends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal object EmptyCollector : FlowCollector<Any?> {
    // Values are discarded
    override suspend fun emit(value: Any?) {
    }
}
