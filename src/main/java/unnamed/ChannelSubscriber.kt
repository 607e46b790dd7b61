/*
 * Forwards isActive to f63 and calls J().a() on completion; a failure cause goes to z13.a with the
 * context unless handled or accepted by J().d.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ChannelSubscriber<E>(
    parentContext: CoroutineContext,
    channel: e63<E>
) : f63<E>(parentContext, channel, true), v63<E> {
    override val isActive: Boolean get() = super<f63>.isActive
    override fun f(value: Unit) { J().a() }
    override fun a(cause: Throwable, handled: Boolean) { if(!J().d(cause) && !handled){
        z13.a(context, cause) } }
}
