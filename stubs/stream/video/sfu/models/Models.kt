// Stand-ins for Stream's SFU protobuf models: the peer type, the ICE trickle request and an SFU error.
package stream.video.sfu.models

enum class PeerType { PEER_TYPE_PUBLISHER_UNSPECIFIED, PEER_TYPE_SUBSCRIBER }

data class ICETrickle(val peer_type: PeerType, val ice_candidate: String, val session_id: String)

data class Error(val code: Int, val message: String)
