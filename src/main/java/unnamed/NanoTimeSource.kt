/*
 * Readings count nanoseconds from an arbitrary origin, so only differences between them, as
 * elapsed time, mean anything.
 */
package unnamed

import kotlin.time.AbstractLongTimeSource
import kotlin.time.DurationUnit

// Time source reading System.nanoTime()
object NanoTimeSource : AbstractLongTimeSource(DurationUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()
}
