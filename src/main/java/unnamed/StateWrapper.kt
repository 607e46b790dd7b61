/*
 * Wraps a p33 in a field that Java reads directly.
 */
package unnamed

class StateWrapper(
    @JvmField val state: p33
)
