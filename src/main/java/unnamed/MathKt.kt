package unnamed

/**
 * The >= test makes ties return a, so of two equal but distinct objects the first is kept.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> max(a: T, b: T): T {
    return if (a >= b) a else b
}

/**
 * Returns the greater of two values.
 */
@SinceKotlin("1.1")
@Suppress("NOTHING_TO_INLINE")
public inline fun max(a: Byte, b: Byte): Byte {
    // maxOf gives the same result as the generic version; inline leaves no extra call at the use
    // site.
    return maxOf(a, b)
}

@SinceKotlin("1.1")
public inline fun max(a: Short, b: Short): Short {
    return maxOf(a, b)
}

@SinceKotlin("1.1")
public inline fun max(a: Int, b: Int): Int {
    return maxOf(a, b)
}

@SinceKotlin("1.1")
public inline fun max(a: Long, b: Long): Long {
    return maxOf(a, b)
}

@SinceKotlin("1.1")
public inline fun max(a: Float, b: Float): Float {
    // maxOf on Float returns NaN if either argument is NaN, and ranks -0.0 below 0.0, so
    // max(-0.0f, 0.0f) is 0.0f.
    return maxOf(a, b)
}

@SinceKotlin("1.1")
public inline fun max(a: Double, b: Double): Double {
    // The same NaN and signed-zero rules as the Float overload apply.
    return maxOf(a, b)
}

/**
 * Returns the smaller of two values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> min(a: T, b: T): T {
    // The <= test makes ties return a, so of two equal objects the first is kept.
    return if (a <= b) a else b
}

@SinceKotlin("1.1")
public inline fun min(a: Byte, b: Byte): Byte {
    return minOf(a, b)
}

@SinceKotlin("1.1")
public inline fun min(a: Short, b: Short): Short {
    return minOf(a, b)
}

@SinceKotlin("1.1")
public inline fun min(a: Int, b: Int): Int {
    return minOf(a, b)
}

@SinceKotlin("1.1")
public inline fun min(a: Long, b: Long): Long {
    return minOf(a, b)
}

@SinceKotlin("1.1")
public inline fun min(a: Float, b: Float): Float {
    // NaN in either argument gives NaN, and min(-0.0f, 0.0f) is -0.0f.
    return minOf(a, b)
}

@SinceKotlin("1.1")
public inline fun min(a: Double, b: Double): Double {
    return minOf(a, b)
}

/**
 * Returns the greatest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> max(a: T, b: T, c: T) = max(a, max(b, c))

/**
 * Returns the smallest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> min(a: T, b: T, c: T) = min(a, min(b, c))

/**
 * Returns the greatest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Byte, b: Byte, c: Byte) = max(a, max(b, c))

/**
 * Returns the greatest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Short, b: Short, c: Short) = max(a, max(b, c))

/**
 * Returns the greatest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Int, b: Int, c: Int) = max(a, max(b, c))

/**
 * Returns the greatest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Long, b: Long, c: Long) = max(a, max(b, c))

/**
 * Returns the greatest of three values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Float, b: Float, c: Float) = max(a, max(b, c))

/**
 * Returns the greatest of three values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun max(a: Double, b: Double, c: Double) = max(a, max(b, c))

/**
 * Returns the smallest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Byte, b: Byte, c: Byte) = min(a, min(b, c))

/**
 * Returns the smallest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Short, b: Short, c: Short) = min(a, min(b, c))

/**
 * Returns the smallest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Int, b: Int, c: Int) = min(a, min(b, c))

/**
 * Returns the smallest of three values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Long, b: Long, c: Long) = min(a, min(b, c))

/**
 * Returns the smallest of three values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Float, b: Float, c: Float) = min(a, min(b, c))

/**
 * Returns the smallest of three values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public inline fun min(a: Double, b: Double, c: Double) = min(a, min(b, c))

/**
 * Returns the greatest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun <T : Comparable<T>> max(a: T, vararg other: T): T {
    // With no other values, a is returned. Each step passes the running result first, so ties keep
    // the earlier value; max(3, 7, 7, 2) keeps the first 7.
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the greatest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Byte, vararg other: Byte): Byte {
    // Same fold as the generic version: an empty vararg returns a, and ties keep the earlier
    // value.
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun <T : Comparable<T>> min(a: T, vararg other: T): T {
    // With no other values, a is returned; on ties the earlier value wins.
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the greatest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Short, vararg other: Short): Short {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Byte, vararg other: Byte): Byte {
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the greatest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Int, vararg other: Int): Int {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Short, vararg other: Short): Short {
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the greatest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Long, vararg other: Long): Long {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Int, vararg other: Int): Int {
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the greatest of the given values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Float, vararg other: Float): Float {
    // Once the running value is NaN, every later step keeps NaN, so one NaN anywhere gives NaN.
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Long, vararg other: Long): Long {
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the greatest of the given values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun max(a: Double, vararg other: Double): Double {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 *
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Float, vararg other: Float): Float {
    // A NaN anywhere makes the result NaN, because minOf propagates it at each step.
    var min = a
    for (e in other) min = min(min, e)
    return min
}

/**
 * Returns the smallest of the given values.
 *
 * If any of values are `NaN`, returns `NaN`.
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun min(a: Double, vararg other: Double): Double {
    // Any NaN in the list gives NaN as the result, whatever its position.
    var min = a
    for (e in other) min = min(min, e)
    return min
}
