/*
 * Pairs a group's semantics with its SSRC list, kept as one string.
 */
package webrtc.sdp

data class SdpSsrcgroups(
    val semantics: String,
    val ssrcs: String
)
