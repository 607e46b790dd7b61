/*
 * Adapts a SendChannel to FlowCollector, so each emitted element is sent to the channel,
 * suspending while send suspends.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi class ChannelSenderWrapper<T>(
		@JvmField val channel: SendChannel<T>
): FlowCollector<T> {
	
	override suspend fun emit(element: T) {
		channel.send(element)
	}
}
