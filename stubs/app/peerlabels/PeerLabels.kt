// Stand-in for Stream Video's peer connection log labels.
package app.peerlabels

import app.rtc.PeerConnectionKind

object PeerLabels {
    fun label(kind: PeerConnectionKind) = kind.name.lowercase()
}
