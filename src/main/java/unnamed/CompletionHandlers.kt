/*
 * Lets both handler types be passed and invoked as (Throwable?) -> Unit functions.
 */
package unnamed

fun ((cause: Throwable?) -> Unit).invokeIt(cause: Throwable?) {
  this(cause)
}

fun ThrowableCallback.asHandler(): (cause: Throwable?) -> Unit = this

fun CancelHandler.asHandler(): (cause: Throwable?) -> Unit = this
