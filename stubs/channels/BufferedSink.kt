// Stand-in for kotlinx-coroutines' buffered channel (renamed): offers to the Channel it wraps.
package channels

import kotlinx.coroutines.channels.Channel

class BufferedSink(@JvmField val channel: Channel<Any?>) : EventSink {
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
