/*
 * Wraps a URI as one string, compared by value.
 */
package webrtc.sdp

data class SdpUri(
    val value: String
)
