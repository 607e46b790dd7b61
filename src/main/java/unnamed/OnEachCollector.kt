package unnamed

internal class OnEachCollector(
    private val delegate: FlowCollector<Any?>,
    private val transform: OnEachFlow
) : FlowCollector<Any?> {

    // Runs the action on each value before passing it on
    override suspend fun emit(value: Any?) {
        // The action finishes before the value goes downstream. If it throws, the value is not
        // emitted.
        transform.action(value)
        delegate.emit(value)
    }
}
