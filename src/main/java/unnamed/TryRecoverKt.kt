/*
 * Returns exception unchanged unless the receiver is a tb3 with non-null u; otherwise yb3.c's
 * result.
 */
package unnamed

public fun m03<*>.tryRecover(exception: Throwable): Throwable {
    val dispatched = this as? tb3 ?: return exception
    val continuation = dispatched.u ?: return exception
    return yb3.c(exception, continuation)
}
