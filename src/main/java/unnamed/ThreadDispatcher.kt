/*
 * ThreadSource subclass whose thread property is the Thread passed to its constructor.
 */
package unnamed

class ThreadDispatcher(override val thread: Thread) : ThreadSource()
