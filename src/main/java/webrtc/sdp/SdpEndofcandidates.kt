/*
 * Wraps an end-of-candidates attribute as one string, compared by value.
 */
package webrtc.sdp

data class SdpEndofcandidates(
    val value: String
)
