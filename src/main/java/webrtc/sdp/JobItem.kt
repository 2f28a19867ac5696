/*
 * Bundles a suspend block with a deferred for its result, plus an id and a name.
 */
package webrtc.sdp

import kotlinx.coroutines.CompletableDeferred

data class JobItem(
    val block: suspend () -> Unit,
    val reply: CompletableDeferred<Unit?>,
    val jobId: Int,
    val jobName: String
)
