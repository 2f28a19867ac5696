/*
 * Tests drive ChatActionLambda in several constructor forms, each ending in perform, and check
 * what reached hand-built objects: mutable values, a pointer scope's tap channel, an input
 * controller, a shared AtomicReference slot, a scroll node with pending requests and a
 * scroll-capture helper. Every test runs inside runBlocking. Where perform must stay suspended, it
 * is started with launch and given a turn with yield before any assertion. It is then cancelled or
 * joined so that runBlocking, which waits for its children, can return.
 */
package app.chat.coroutines

import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.ScrollCaptureSession
import android.view.Surface
import androidx.compose.ui.platform.U_2
import app.coroutines.scope
import app.flow.perform
import app.geometry.IntBox
import app.gestures.GestureConfig
import app.gesturecallbacks.GestureCallback
import app.input.InputController
import app.input.InputState
import app.pointerinput.PointerScope
import app.resume.Resumable
import app.resume.call
import app.scroll.AnimationState
import app.scroll.ScrollNode
import app.scroll.ScrollSpec
import app.scrollcapture.ScrollCaptureHelper
import app.state.MutableValue
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaTest {
    /**
     * A MutableValue whose value starts as null, so reading true or a string afterwards shows that
     * the lambda wrote it.
     */
    private class Value : MutableValue {
        override var value: Any? = null
    }

    @Test
    fun aTapPressesAndSetsTheStateAndTheTapLoopCallsBackEachTap() = runBlocking {
        val pointer = PointerScope()
        val pressed = Value()
        val target = Value()
        // The tap is queued before perform, so the single-tap call can take it at once instead of
        // suspending on an empty channel.
        pointer.taps.trySend("10,20")
        ChatActionLambda(scope(), pressed, target, null, 1).perform(pointer)
        assertEquals(true, pressed.value)
        assertEquals("10,20", target.value)
        val taps = ArrayList<Any?>()
        // Started with launch and cancelled at the end, since runBlocking waits for every child
        // before it returns.
        val loop = launch { ChatActionLambda(pointer, GestureCallback { taps += it }, GestureConfig(), null, 26).perform(scope()) }
        pointer.taps.trySend("1,1")
        pointer.taps.trySend("2,2")
        // One yield lets the launched loop take both queued taps, in the order they were sent,
        // before the list is checked.
        yield()
        assertEquals(listOf("1,1", "2,2"), taps)
        loop.cancel()
    }

    @Test
    fun theTextInputSessionStaysOpenUntilCancelled() = runBlocking {
        val session = object : U_2 {}
        val controller = InputController()
        val events = ArrayList<Any?>()
        val state = InputState("hi")
        // The session call runs in its own job. While it is suspended, the controller should hold
        // the session and the callback should have seen the state once.
        val input = launch { ChatActionLambda({ it: Any? -> events.add(it) }, controller, state, null, 2).perform(session) }
        yield()
        assertSame(session, controller.session)
        assertEquals(listOf(state), events)
        input.cancel()
        // join after cancel waits for the job's cleanup to finish, which is why the controller's
        // session can be checked for null on the next line.
        input.join()
        assertNull(controller.session)
    }

    @Test
    fun aNewSessionCancelsThePreviousOneBeforeItsBlockRuns() = runBlocking {
        val slot = AtomicReference<Any?>()
        // A block that never returns by itself, so the first call keeps its entry in the slot
        // until it is cancelled.
        val waiting = { _: Any?, c: Any? -> (c as Resumable).call { awaitCancellation() } }
        val first = launch { ChatActionLambda({ _: Any? -> "one" }, slot, waiting, null).perform(scope()) }
        yield()
        // The second call shares the slot with the first. Its block receives "two" and returns
        // "ran two", and by then the first job must already be cancelled.
        val result = ChatActionLambda({ _: Any? -> "two" }, slot, { v: Any?, _: Any? -> "ran $v" }, null).perform(scope())
        assertEquals("ran two", result)
        assertTrue(first.isCancelled)
        // The slot is empty once the second call returns, so no session outlives its block.
        assertNull(slot.get())
    }

    @Test
    fun bringIntoViewScrollsTheNodeAndAnswersThePendingRequests() = runBlocking {
        val node = ScrollNode()
        val request = CompletableDeferred<Unit>().also { node.requests.pending += it }
        val state = AnimationState()
        // With ScrollSpec(40f), the state is expected to end at 40 and the pending request to be
        // completed.
        ChatActionLambda(node, state, ScrollSpec(40f), null, 25).perform(scope())
        assertEquals(40f, state.value)
        assertTrue(request.isCompleted)
        // Both flags must be cleared once the scroll is over.
        assertFalse(node.animating || node.trackingFocus)
    }

    @Test
    fun aScrollCaptureGivesTheAskedAreaInsideTheViewport() = runBlocking {
        // The session's viewport spans 0..300 in height, the same as the helper's box.
        val session = ScrollCaptureSession(Surface(SurfaceTexture(false)), Rect(0, 0, 100, 300), Point())
        val captured = ArrayList<Rect>()
        val helper = ScrollCaptureHelper(IntBox(0, 0, 100, 300))
        // The requested rectangle spans 200..500. Clipped to the 0..300 viewport it becomes
        // 200..300, and that is the only rectangle handed to the consumer.
        ChatActionLambda(helper, session, Rect(0, 200, 100, 500), Consumer<Rect> { captured += it }, null, 27).perform(scope())
        assertEquals(listOf(Rect(0, 200, 100, 300)), captured)
    }
}
