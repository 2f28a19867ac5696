// Stand-in for Compose's global snapshot apply channel (renamed): a conflated kotlinx channel.
package channels

import kotlinx.coroutines.channels.Channel

class UpdateChannel<T> {
    val channel = Channel<T>(Channel.CONFLATED)

    fun post(value: T) {
        channel.trySend(value)
    }
}
