package unnamed

@r33 class ChannelSenderWrapper<T>(
		@JvmField val channel: b73<T>
): m73<T> {
	
	/**
	 * Each element goes straight to channel, suspending for as long as channel.a does.
	 */
	override suspend fun a(element: T) {
		channel.a(element)
	}
}
