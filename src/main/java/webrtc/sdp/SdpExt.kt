/*
 * Holds an extension's numeric value and URI, plus three optional nullable parts.
 */
package webrtc.sdp

data class SdpExt(
    val value: Long,
    val direction: String?,
    val encryptUri: String?,
    val uri: String,
    val config: String?
)
