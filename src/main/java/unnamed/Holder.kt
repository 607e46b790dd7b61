/*
 * Declares an empty singleton object marked as available since Kotlin 1.3.
 */
package unnamed

@SinceKotlin("1.3")
object Holder
