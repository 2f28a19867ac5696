/*
 * Wraps a timestamp reference clock source as one string, compared by value.
 */
package webrtc.sdp

data class SdpTsrefclocks(
    val clksrc: String
)
