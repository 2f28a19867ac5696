/*
 * Holds a crypto entry's id, suite and config; session config may be null.
 */
package webrtc.sdp

data class SdpCrypto(
    val id: Long,
    val suite: String,
    val config: String,
    val sessionConfig: String?
)
