/*
 * Wraps a description as one string, compared by value.
 */
package webrtc.sdp

data class SdpDescription(
    val value: String
)
