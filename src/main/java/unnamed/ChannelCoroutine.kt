/*
 * Runs an actor-style coroutine that owns a channel. Its block is launched cancellably from
 * onStart. Each send, offer, close and select-send registration first calls start() and then
 * delegates to the base channel, so the first use of the channel starts the block. The class is
 * also its own onSend select clause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    private val block: suspend ActorScope<E>.() -> Unit
) : ChannelCoroutineBase<E>(parentContext, channel, false), SelectClause2<E, SendChannel<E>> {

    override fun onStart() {
        block.startCoroutineCancellable(this, this)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    override fun close(cause: Throwable?): Boolean {
        start()
        return super.close(cause)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override fun <R> registerSelectClause2(
        select: SelectInstance<R>,
        param: E,
        block: suspend (SendChannel<E>) -> R
    ) {
        start()
        super.onSend.registerSelectClause2(select, param, block)
    }

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = this
}
