/*
 * Exercises numbered kinds of DispatchLambda. Each is built around a receiver object whose fields
 * the test sets up and then inspects after invoke(). The kinds cover layout dispatch and node
 * invalidation, grouping of composition key infos, a frame awaiter tied to the recomposer state,
 * call teardown and session checks, TLS peer certificates, state-machine graphs, input-method
 * access and an image viewer. The Robolectric runner supplies the application context that the
 * view-based kinds need.
 */
package app.lambdas.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatImageView;
import call.ActiveCall;
import call.CallSession;
import call.Disconnected;
import call.SessionCheck;
import collection.HashTable;
import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity;
import connection.SecureConnection;
import continuations.ResumableContinuation;
import controllers.FlowController;
import geometry.PackedOffset;
import graph.MachineGraph;
import ime.ImeHost;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import keymap.KeyMultiMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pointer.PointerTracker;
import resize.ResizeNode;
import runtime.CompositeKey;
import runtime.FrameScheduler;
import runtime.GroupKeyInfo;
import runtime.PendingGroups;
import runtime.RecomposerState;

/** DispatchLambda's Compose, call, TLS, state-machine, input and image-viewer kinds. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {

    @Test
    public void positionedDispatchRunsCallbacksAfterClearingTheRequest() {
        PositionedDispatcher dispatcher = new PositionedDispatcher();
        // Kind 0 must clear the pending request before it runs the callbacks, so the callback
        // reads null; if the order were reversed, it would record "pending".
        dispatcher.pendingRequest = "pending";
        List<Object> seen = new ArrayList<>();
        dispatcher.callbacks.add(() -> seen.add(dispatcher.pendingRequest));
        new DispatchLambda(0, dispatcher).invoke();
        assertEquals(java.util.Collections.singletonList(null), seen);
        ResizeNode node = new ResizeNode();
        node.cachedResult = "old";
        // Kind 15 drops the cached result, invalidates measure, layout and draw in that order, and
        // returns true.
        assertEquals(true, new DispatchLambda(15, node).invoke());
        assertNull(node.cachedResult);
        assertEquals(List.of("measure", "layout", "draw"), node.invalidated);
    }

    @Test
    public void keyInfosGroupByKeyOrByKeyAndObjectKey() {
        // a and b share key 1 with no object key, and c adds "x". Kind 24 builds a multimap in
        // which plain key 1 holds a and b as a list in insertion order, while the composite key
        // (1, "x") holds c as a bare value.
        GroupKeyInfo a = new GroupKeyInfo(1, null), b = new GroupKeyInfo(1, null), c = new GroupKeyInfo(1, "x");
        HashTable<Object, Object> table = ((KeyMultiMap) new DispatchLambda(24, new PendingGroups(List.of(a, b, c))).invoke()).table;
        assertEquals(List.of(a, b), table.values[table.findInsertIndex(1)]);
        assertSame(c, table.values[table.findInsertIndex(new CompositeKey(1, "x"))]);
    }

    @Test
    public void frameAwaiterResumesUnlessTheRecomposerShutsDown() {
        List<Object> results = new ArrayList<>();
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { results.add(result); }
        };
        FrameScheduler scheduler = new FrameScheduler();
        scheduler.awaiter = new ResumableContinuation(continuation);
        // Kind 25 resumes the waiting continuation with Unit while the recomposer is not shutting
        // down.
        new DispatchLambda(25, scheduler).invoke();
        assertEquals(List.of(kotlin.Unit.INSTANCE), results);
        // Once the state is ShuttingDown, the same kind throws a CancellationException carrying
        // the scheduler's close cause instead of resuming.
        scheduler.currentState.setValue(RecomposerState.ShuttingDown);
        scheduler.closeCause = new IllegalStateException("closed");
        CancellationException e = assertThrows(CancellationException.class, () -> new DispatchLambda(25, scheduler).invoke());
        assertSame(scheduler.closeCause, e.getCause());
    }

    @Test
    public void callTeardownDisconnectsAndCancelsItsScopeAndChecksTheSession() {
        Job job = JobKt.Job(null);
        CallSession session = new CallSession(CoroutineScopeKt.CoroutineScope(job), "Connected");
        // Kind 12 sets the connection state to Disconnected and cancels the job behind the
        // session's coroutine scope.
        new DispatchLambda(12, session).invoke();
        assertSame(Disconnected.INSTANCE, session.connectionState.flow.getValue());
        assertTrue(job.isCancelled());
        SessionCheck check = new SessionCheck("s1", new SessionCheck.Registry(new ActiveCall("s1")));
        // Kind 13 answers true only while the registry's current call has the same session id as
        // the check: "s1" matches, and switching to "s2" gives false.
        assertEquals(true, new DispatchLambda(13, check).invoke());
        check.registry.current = new ActiveCall("s2");
        assertEquals(false, new DispatchLambda(13, check).invoke());
    }

    @Test
    public void peerCertificatesAreEmptyWhileThePeerIsUnverified() {
        SecureConnection connection = new SecureConnection();
        connection.handshake = new SecureConnection.Handshake(null);
        // Null certificates and an empty certificate array both give an empty list. Wrapping kind
        // 27 in the one-argument DispatchLambda gives the same result as invoking it directly.
        assertEquals(List.of(), new DispatchLambda(new DispatchLambda(27, connection)).invoke());
        connection.handshake = new SecureConnection.Handshake(new java.security.cert.X509Certificate[0]);
        assertEquals(List.of(), new DispatchLambda(27, connection).invoke());
    }

    @Test
    public void stateMachineNeedsAnInitialState() {
        FlowController controller = new FlowController();
        // Kind 7 throws IllegalStateException for a controller with no initial state. Kind 14
        // builds a MachineGraph that copies the host's initial state and transition map.
        assertThrows(IllegalStateException.class, () -> new DispatchLambda(7, controller).invoke());
        ImeHost host = new ImeHost();
        host.initialState = "idle";
        host.states.put("idle", "typing");
        MachineGraph graph = (MachineGraph) new DispatchLambda(14, host).invoke();
        assertEquals("idle", graph.initialState);
        assertEquals("typing", graph.states.get("idle"));
    }

    @Test
    public void inputHostsGiveTheImeManagerAndAConnection() {
        ImeHost host = new ImeHost();
        host.view = new android.view.View(RuntimeEnvironment.getApplication());
        // Kinds 9 and 17 return the input method manager for their host's view, and kinds 10 and
        // 18 return a BaseInputConnection.
        assertTrue(new DispatchLambda(9, host).invoke() instanceof InputMethodManager);
        assertTrue(new DispatchLambda(10, new ime.ConnectionHost(host.view)).invoke() instanceof BaseInputConnection);
        assertTrue(new DispatchLambda(17, new legacy.LegacyImeHost(host.view)).invoke() instanceof InputMethodManager);
        assertTrue(new DispatchLambda(18, new platform.PlatformTextHost(host.view)).invoke() instanceof BaseInputConnection);
    }

    @Test
    public void imageViewerShowsItsImagesFlat() {
        AppCompatImageView view = new AppCompatImageView(RuntimeEnvironment.getApplication());
        // A nonzero elevation set beforehand proves that kind 28 actively sets it to 0 as well as
        // showing the view model's images.
        view.setElevation(4f);
        MobilistenImageViewerActivity activity = new MobilistenImageViewerActivity(
                new MobilistenImageViewerActivity.Binding(view), new MobilistenImageViewerActivity.ViewModel(List.of("a.png")));
        new DispatchLambda(28, activity).invoke();
        assertEquals(0f, view.getElevation(), 0f);
        assertEquals(List.of("a.png"), activity.shownImages);
    }

    @Test
    public void pointerTrackerRefusesAnInfinitePosition() {
        long unspecified = 9205357640488583168L;
        // Both the value named unspecified and zero make kind 29 return null.
        assertNull(new DispatchLambda(29, new PointerTracker(new PackedOffset(unspecified))).invoke());
        assertNull(new DispatchLambda(29, new PointerTracker(new PackedOffset(0L))).invoke());
        // This places the bits of positive infinity in the upper 32 bits and zero in the lower 32;
        // for this position kind 29 throws NullPointerException instead of returning null.
        long infinite = ((long) Float.floatToIntBits(Float.POSITIVE_INFINITY)) << 32;
        assertThrows(NullPointerException.class, () -> new DispatchLambda(29, new PointerTracker(new PackedOffset(infinite))).invoke());
    }
}
