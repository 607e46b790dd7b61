/*
 * Holds three bit masks: low three bits, low seven bits, eighth bit.
 */
package unnamed

object Limits {
    const val BIT_MASK_3 = 0x7
    const val BIT_MASK_7 = 0x7f
    const val HIGH_BIT_7 = 0x80
}
