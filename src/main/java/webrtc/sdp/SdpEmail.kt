/*
 * Wraps an email entry as one string, compared by value.
 */
package webrtc.sdp

data class SdpEmail(
    val value: String
)
