/*
 * Ties a coroutine to its channel: uncaught exceptions go to handleUncaught and are reported as
 * handled, and cancellation is forwarded to the channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

open class ChannelCoroutine2<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : ChannelCoroutine<E>(parentContext, channel, active),
    ChannelScope<E> {
    override fun handleException(exception: Throwable): Boolean {
        handleUncaught(context, exception)
        return true
    }

    override fun onCancelled(cause: Throwable?) {
        val channel = this.channel
        // A CancellationException cause is reused as is, any other cause goes through
        // createCancellationException, and a null cause stays null.
        val cause2 = cause?.let { it as? CancellationException ?: createCancellationException(simpleClassName(this) + " was cancelled", it) }
        channel.cancel(cause2)
    }
}
