/*
 * Throwing helpers for accessors that local property references cannot support.
 */
package unnamed

fun unsupportedGet(): Nothing = unsupported()
fun unsupported(): Nothing = throw UnsupportedOperationException("Not supported for local property reference.")
