/*
 * Wraps an x-google flag as one string, compared by value.
 */
package webrtc.sdp

data class SdpXgoogleflag(
    val value: String
)
