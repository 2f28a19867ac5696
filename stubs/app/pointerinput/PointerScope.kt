// Stand-in for Compose's PointerInputScope (renamed): the taps (positions) that reach the gesture detectors.
package app.pointerinput

import kotlinx.coroutines.channels.Channel

class PointerScope {
    val taps = Channel<Any?>(Channel.UNLIMITED)
}
