/*
 * Wraps a content attribute as one string, compared by value.
 */
package webrtc.sdp

data class SdpContent(
    val value: String
)
