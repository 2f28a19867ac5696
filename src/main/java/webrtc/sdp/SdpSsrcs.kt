/*
 * Holds an SSRC id with an optional attribute and value, both nullable.
 */
package webrtc.sdp

data class SdpSsrcs(
    val id: String,
    val attribute: String?,
    val value: String?
)
