/*
 * Thread bound to an f53, marked daemon so it does not keep the JVM running.
 */
package unnamed

class DispatcherThread(
    @JvmField val dispatcher: f53,
    target: Runnable,
    name: String
) : Thread(target, name) {
    init {
        isDaemon = true
    }
}
