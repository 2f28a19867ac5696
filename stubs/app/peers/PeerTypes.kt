// Stand-in for Stream Video's peer connection kind to SFU peer type mapping.
package app.peers

import app.rtc.PeerConnectionKind
import stream.video.sfu.models.PeerType

object PeerTypes {
    fun toPeerType(kind: PeerConnectionKind) =
        if (kind == PeerConnectionKind.PUBLISHER) PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED else PeerType.PEER_TYPE_SUBSCRIBER
}
