/*
 * Wraps a media direction as one string, compared by value.
 */
package webrtc.sdp

data class SdpDirection(
    val value: String
)
