// Stand-in for Compose's AndroidContentCaptureManager (obfuscated members): the nodes that appeared, by id,
// and the channel that wakes its event loop (o.n = trySend).
package androidx.compose.ui.contentcapture

import kotlinx.coroutines.channels.Channel
import semantics.SemanticsEntry

class AndroidContentCaptureManager {
    @JvmField val appeared = LinkedHashMap<Int, SemanticsEntry>()
    @JvmField val o = Wakeup()

    // sendContentCaptureAppearEvent: the entry at index is queued to appear.
    fun j(index: Int, entry: SemanticsEntry) {
        appeared[entry.id] = entry
    }

    class Wakeup {
        @JvmField val channel = Channel<Any?>(Channel.CONFLATED)

        fun n(value: Any?) = channel.trySend(value).isSuccess
    }
}
