package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted value through transform, then hands the result to upstream.
 */
class TransformingCollector(
    private val upstream: FlowCollector<*>,
    private val transform: suspend (Any?) -> Any?,
    ) : FlowCollector<Any?> {
    /**
     * The cast means upstream must accept whatever transform returns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (upstream as FlowCollector<Any?>).emit(transform(value))
}
