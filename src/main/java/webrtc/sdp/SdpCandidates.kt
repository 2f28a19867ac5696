/*
 * Holds one ICE candidate's fields as an immutable value; the nine required fields must always be
 * given, while the four nullable ones may be left null.
 */
package webrtc.sdp

data class SdpCandidates(
    val foundation: String,
    val component: Long,
    val transport: String,
    val priority: Long,
    val ip: String,
    val port: Long,
    val type: String,
    val raddr: String?,
    val rport: Long?,
    val tcptype: String?,
    val generation: Long?,
    val networkId: Long?,
    val networkCost: Long?
)
