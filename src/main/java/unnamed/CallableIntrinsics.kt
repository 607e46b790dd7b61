package unnamed

/**
 * Carries only the annotations; does nothing.
 */
@SinceKotlin("1.2")
@pn2
internal fun markIntrinsic(reference: hw2<*>) {}

/**
 * Has no body of its own: always throws.
 */
internal fun isIntrinsicCallable(@kn2 reference: hw2<*>): Boolean = throw mf2("Implementation is intrinsic")
