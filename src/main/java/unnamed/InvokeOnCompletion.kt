/*
 * Binds a completion callback to a v33 job: e passes the cause, possibly null, to handler.
 */
package unnamed

class InvokeOnCompletion(
    job: v33,
    @JvmField val handler: (Throwable?) -> Unit
) : c43<v33>(job) {
    override fun e(cause: Throwable?) = handler.invoke(cause)
    override fun toString(): String = "InvokeOnCompletion[${i23.a(this)}@${i23.b(this)}]"
}
