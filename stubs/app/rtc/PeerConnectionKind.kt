// Stand-in for Stream Video's peer connection kinds.
package app.rtc

enum class PeerConnectionKind { PUBLISHER, SUBSCRIBER }
