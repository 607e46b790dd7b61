package unnamed

/**
 * Returns a value of type [Int].
 *
 * @throws ArithmeticException when index overflow detected.
 */
@bg2
public inline fun checkIndexOverflow(index: Int): Int {
    // Int addition wraps to negative, e.g. Int.MAX_VALUE + 1, which is rejected here.
    if (index < 0) {
        throw ArithmeticException("Index overflow has happened")
    }
    return index
}
