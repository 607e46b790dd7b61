package unnamed

abstract class EventLoopDispatcher : MainDispatcher(), Delay {

    /**
     * Dispatcher variant to use when running immediately on this loop.
     */
    abstract val immediate: EventLoopDispatcher
}
