/*
 * Maps each TimeUnit constant to a short unit label, for example "ms" for milliseconds.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
fun TimeUnit.shortName(): String =
    when (this) {
        TimeUnit.NANOSECONDS -> "ns"
        // Written in plain ASCII rather than with the micro sign.
        TimeUnit.MICROSECONDS -> "us"
        TimeUnit.MILLISECONDS -> "ms"
        TimeUnit.SECONDS -> "s"
        TimeUnit.MINUTES -> "m"
        TimeUnit.HOURS -> "h"
        TimeUnit.DAYS -> "d"
    }
