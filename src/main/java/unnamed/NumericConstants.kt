/*
 * Groups the signed Byte limits with the integer constants one and eight.
 */
package unnamed

object NumericConstants {
    const val MIN_VALUE = Byte.MIN_VALUE
    const val MAX_VALUE = Byte.MAX_VALUE
    const val ONE: Int = 1
    const val EIGHT = 8
}
