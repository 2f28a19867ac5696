/*
 * Wraps a connection type as one string, compared by value.
 */
package webrtc.sdp

data class SdpConnectiontype(
    val value: String
)
