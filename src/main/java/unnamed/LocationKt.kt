/*
 * Lets Location be destructured, as val (lat, lng) = location gives latitude then longitude.
 */
package unnamed

import android.location.Location

fun Location.component1(): Double = latitude

fun Location.component2(): Double = longitude
