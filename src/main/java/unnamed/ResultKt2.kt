/*
 * Unwraps a success to its value and wraps a failure's exception in n13.
 */
package unnamed

fun <T> Result<T>.toState(): Any? =
    if (isSuccess) getOrThrow() else n13(exceptionOrNull()!!, false)
