/*
 * Abstract CallbackBase usable as a (Throwable?) -> Unit function; subclasses implement invoke.
 */
package unnamed

abstract class ThrowableCallback : CallbackBase(), Function1<Throwable?,Unit>{

    abstract override fun invoke(cause: Throwable?)

}
