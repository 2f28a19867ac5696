/*
 * Wraps a control attribute as one string, compared by value.
 */
package webrtc.sdp

data class SdpControl(
    val value: String
)
