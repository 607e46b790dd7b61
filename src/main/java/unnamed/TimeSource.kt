package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource.Monotonic as MonotonicClock

/**
 * Provides time measurement functions.
 *
 * @see markNow
 */
@SinceKotlin("1.3")
@ExperimentalTime
public interface TimeSource {
    /**
     * Starts a time measurement and returns a [TimeMark] instance that corresponds to the time of this call.
     */
    fun markNow(): TimeMark

    /** A [TimeSource] which delegates to [MonotonicClock]. */
    public object Monotonic : TimeSource {
        private val delegate = MonotonicClock
        /**
         * Every mark comes from MonotonicClock.
         */
        override fun markNow(): TimeMark = delegate.markNow()
        /**
         * Reports the clock's own text rather than this object's.
         */
        override fun toString(): String = MonotonicClock.toString()
    }

    /**
     * Empty companion so extensions can be declared on TimeSource itself.
     */
    public companion object
}
