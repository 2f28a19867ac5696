package webrtc.sdp

/**
 * Equality and hashing include the block lambda, which compares by identity.
 */
data class JobItem(
    val block: suspend () -> Unit,
    val reply: ff.p_2<Unit?>,
    val jobId: Int,
    val jobName: String
)
