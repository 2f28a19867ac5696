/*
 * Holds a connection's version number and IP address as an immutable value.
 */
package webrtc.sdp

data class SdpConnection(
    val version: Long,
    val ip: String,
)
