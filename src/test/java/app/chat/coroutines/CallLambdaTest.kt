/*
 * Runs ChatActionLambda's call-related suspend branches through perform and checks their effects
 * on small recording fakes. The fakes are a session that joins and becomes ready, an SFU
 * connection that keeps every message it sends, a map that receives track states, and a service
 * that can be stopped. Some branches report through Android's log, which Robolectric's ShadowLog
 * captures for the assertions.
 */
package app.chat.coroutines

import app.call.CallSession
import app.call.CallSettings
import app.coroutines.scope
import app.flow.FlowSink
import app.flow.perform
import app.resume.Resumable
import app.rtc.PeerConnectionKind
import app.sfu.SfuConnection
import io.getstream.video.android.core.model.IceCandidate
import io.getstream.video.android.core.notifications.internal.service.CallService
import io.getstream.video.android.model.StreamCallId
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stream.video.sfu.models.ICETrickle
import stream.video.sfu.models.PeerType

@RunWith(RobolectricTestRunner::class)
class CallLambdaTest {
    /**
     * One recording connection with session id "s1", shared by the ICE and track tests. Its sent
     * list holds everything passed to it, in order.
     */
    private val connection = SfuConnection("s1", EmptyCoroutineContext)

    /**
     * Messages only, without tags, so each assertion matches on text alone.
     */
    private fun logged() = ShadowLog.getLogs().map { it.msg }

    @Test
    fun connectingJoinsWaitsForReadyAndLogsTheOutcome() = runBlocking {
        val session = CallSession(scope())
        // Both flags are already set when perform returns, so the branch waits for readiness
        // before it logs and finishes.
        ChatActionLambda(session, CallSettings(true), null).perform(scope())
        assertTrue(session.connected && session.ready)
        assertTrue(logged().any { it.startsWith("Connection succeeded!") })
    }

    @Test
    fun theIceCandidateReachesTheSfuAsJsonAndTheResultIsEmitted() = runBlocking {
        val candidate = IceCandidate("0", 0, "candidate:1 1 udp 2122260223 10.0.0.2 54400 typ host")
        val emitted = ArrayList<Any?>()
        val sink = object : FlowSink {
            override fun emit(value: Any?, call: Resumable) = emitted.add(value)
        }
        // Kind 4 serialises the candidate's mid, line index and SDP line into the JSON below and
        // wraps it in a publisher trickle carrying the connection's session id. It sends the
        // trickle, then emits the same trickle into the sink.
        ChatActionLambda(connection, PeerConnectionKind.PUBLISHER, candidate, null, 4).perform(sink)
        val json = """{"sdpMid":"0","sdpMLineIndex":0,"candidate":"candidate:1 1 udp 2122260223 10.0.0.2 54400 typ host"}"""
        val trickle = ICETrickle(PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED, json, "s1")
        assertEquals(listOf(trickle), connection.sent)
        assertEquals(listOf(trickle), emitted)
    }

    @Test
    fun trackStatesAreApplied() = runBlocking {
        val tracks = linkedMapOf("audio" to "muted", "video" to "on")
        val states = HashMap<Any?, Any?>()
        ChatActionLambda(connection, tracks, states, "user", null).perform(scope())
        assertEquals(tracks, states)
    }

    @Test
    fun aCallThatCannotBeRefreshedStopsTheService() = runBlocking {
        // The session knows "default:known" only under its combined "type:id" key.
        val session = CallSession(scope()).apply { calls["default:known"] = "ringing" }
        val service = CallService()
        // A known call leaves the service running. An unknown id stops the service and logs "no
        // call" followed by the combined "type:id" key.
        ChatActionLambda(session, StreamCallId("default", "known"), service, null, 21).perform(scope())
        assertFalse(service.stopped)
        ChatActionLambda(session, StreamCallId("default", "gone"), service, null, 21).perform(scope())
        assertTrue(service.stopped)
        assertTrue("no call default:gone" in logged())
    }
}
