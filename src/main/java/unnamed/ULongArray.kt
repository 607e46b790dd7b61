/*
 * Builds ULongArray values on top of a plain LongArray.
 */
package unnamed

@SinceKotlin("1.3") @ExperimentalUnsignedTypes @pn2
internal fun ulongArrayInit(size: Int, init: (Int) -> ULong): ULongArray {
    val array = LongArray(size)
    for (i in 0 until size) {
        // Each ULong keeps its bit pattern, so values above Long.MAX_VALUE are stored as negative
        // longs.
        array[i] = init(i).toLong()
    }
    return array.asULongArray()
}

@SinceKotlin("1.3") @ExperimentalUnsignedTypes @pn2
internal fun ulongArrayOf(vararg elements: ULong): ULongArray {
    // The vararg parameter is already a ULongArray and is returned as is.
    return elements
}
