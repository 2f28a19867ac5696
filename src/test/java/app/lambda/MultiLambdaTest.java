/*
 * Drives MultiLambda through a RecordingComposer, which records provided locals, emitted nodes and
 * skipped groups, and through a shared list of what each content block saw. The content helper
 * builds a composable block that, when it runs, records the value the composer currently holds for
 * a given local. That is how the provider tests see a value only while it is provided. The other
 * tests pass plain model objects, such as scopes, a layer coordinator, a drag node and chat
 * controllers, and then inspect the fields the lambda changed.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.State;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import canvas.DrawSurface;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel;
import channels.BufferedSink;
import composition.ProvidedEntry;
import composition.RecordingComposer;
import geometry.PackedOffset;
import gestures.DragMoved;
import gestures.DragNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import layers.DrawLayer;
import modifiers.UiModifier;
import nodes.LayerCoordinator;
import nodes.Owners;
import nodes.RedrawAction;
import org.junit.Test;
import pointer.PointerChange;
import popup.PopupMeasurement;
import popup.PopupWindowLayout;
import scopes.ItemScope;
import semantics.SemanticsEntry;
import spacing.ContentPadding;
import text.TextAppearance;
import typography.TextStyleScope;
import typography.TypeScale;
import velocity.SpeedTracker;

/** MultiLambda's Compose kinds (providers, popup node, scope layout), content capture, layer draw and drag. */
public class MultiLambdaTest {
    private final RecordingComposer composer = new RecordingComposer();
    private final List<Object> seen = new ArrayList<>();

    private blocks.ComposableBlock content(Object local) {
        // The lookup happens when the block runs, so a null entry in seen means the local was not
        // provided at that moment.
        return new blocks.ComposableBlock(1, (c, changed) -> seen.add(((RecordingComposer) c).locals.get(local)));
    }

    @Test
    public void providersHoldTheirValueOnlyWhileTheContentRuns() {
        TextAppearance style = new TextAppearance(14);
        // Kind 3 provides the style taken from a TypeScale, kind 5 provides a ProvidedEntry's
        // value under its key, and kind 4 provides the style directly, so each content block sees
        // its value. Kind 2, given only the empty modifier, leaves the text style unprovided,
        // hence the null.
        new MultiLambda(3, new TypeScale(style), content(TextStyleScope.LOCAL_TEXT_STYLE)).invoke(composer, 0);
        new MultiLambda(5, new ProvidedEntry("local", 7), content("local")).invoke(composer, 0);
        new MultiLambda(4, style, content(TextStyleScope.LOCAL_TEXT_STYLE)).invoke(composer, 0);
        new MultiLambda(2, modifiers.UiModifiers.NONE, content(TextStyleScope.LOCAL_TEXT_STYLE)).invoke(composer, 0);
        // With skipping set and changed flag 2, this kind-3 call skips its content: seen stays at
        // four entries and the composer counts one skipped group.
        composer.skipping = true;
        new MultiLambda(3, new TypeScale(style), content(TextStyleScope.LOCAL_TEXT_STYLE)).invoke(composer, 2);
        assertEquals(java.util.Arrays.asList(style, 7, style, null), seen);
        // An empty locals map after every call shows that each provider removes its value once its
        // content returns.
        assertTrue(composer.locals.isEmpty());
        assertEquals(1, composer.skippedGroups);
    }

    @Test
    public void popupEmitsOneNodeTransparentUntilItsPositionIsKnown() {
        PopupWindowLayout layout = new PopupWindowLayout();
        State<Object> state = new State<>(content("x"));
        // The first invocation emits a node with the popup measure policy and a modifier whose
        // element at index 2 is 0.0, while element 1 is a callback that takes the measured size.
        new MultiLambda(6, layout, state).invoke(composer, 0);
        Map<String, Object> node = composer.nodes.get(0);
        UiModifier modifier = (UiModifier) node.get("modifier");
        assertSame(PopupMeasurement.POLICY, node.get("policy"));
        assertEquals(0.0f, modifier.elements.get(2));
        ((Function1<Object, Unit>) modifier.elements.get(1)).invoke("40x20");
        layout.parentPlaced = true;
        // After the parent is placed and the composer recomposes, the same single node is reused.
        // Its modifier shrinks to two elements, dropping the 0.0 entry, but keeps the identical
        // size callback instance.
        composer.recompose();
        new MultiLambda(6, layout, state).invoke(composer, 0);
        UiModifier again = (UiModifier) composer.nodes.get(0).get("modifier");
        assertEquals(1, composer.nodes.size());
        assertEquals(2, again.elements.size());
        assertSame(modifier.elements.get(1), again.elements.get(1));
        // Two entries in seen mean the popup content ran once per invocation.
        assertEquals(2, seen.size());
    }

    @Test
    public void scopeKindsLayOutTheirContentAndPaddingUnlessSkipping() {
        ItemScope scope = new ItemScope();
        ContentPadding padding = new ContentPadding(1, 2, 3, 4);
        // The two-argument constructor lays out the padding. The following call with skipping set
        // and flag 2 adds nothing, so the padding appears once in the children.
        new MultiLambda(scope, padding).invoke(composer, 0);
        composer.skipping = true;
        new MultiLambda(scope, padding).invoke(composer, 2);
        // Kinds 10 and 11 run with changed flag 0 even though skipping is still set. Kind 10 adds
        // the item, and kind 11 runs its block, which adds "laid", so the expected order is
        // padding, item, laid.
        new MultiLambda(10, new scopes.ScopedContent("item"), scope).invoke(composer, 0);
        new MultiLambda(11, scope, new blocks.ComposableBlock(2, (c, changed) -> scope.children.add("laid"))).invoke(composer, 0);
        assertEquals(List.of(padding, "item", "laid"), scope.children);
    }

    @Test
    public void contentCaptureReportsOnlyNodesNotAlreadyChildren() {
        SemanticsNodeCopy parent = new SemanticsNodeCopy();
        // Node 1 is already a child of the parent, so reporting it again is ignored. Node 2 is new
        // and is the only one recorded as appeared.
        parent.children.ids.add(1);
        AndroidContentCaptureManager manager = new AndroidContentCaptureManager();
        new MultiLambda(7, parent, manager).invoke(0, new SemanticsEntry(1));
        new MultiLambda(7, parent, manager).invoke(1, new SemanticsEntry(2));
        assertEquals(List.of(2), new ArrayList<>(manager.appeared.keySet()));
        // Reporting a new node also puts an event into the manager's channel.
        assertFalse(manager.o.channel.isEmpty());
    }

    @Test
    public void layerDrawsOnlyWhenAttached() {
        LayerCoordinator coordinator = new LayerCoordinator(new LayerCoordinator.LayoutNode());
        DrawSurface surface = new DrawSurface();
        DrawLayer layer = new DrawLayer();
        MultiLambda draw = new MultiLambda(9, coordinator, new RedrawAction(coordinator));
        // Without an owner on the layout node, the draw is skipped and no canvas is set. After an
        // owner is attached, the same lambda draws the layer onto the surface.
        draw.invoke(surface, layer);
        assertTrue(coordinator.drawSkipped);
        assertNull(coordinator.drawCanvas);
        coordinator.layoutNode.owner = new Owners.Owner();
        draw.invoke(surface, layer);
        assertFalse(coordinator.drawSkipped);
        assertEquals(List.of(layer), surface.drawn);
    }

    @Test
    public void dragTracksEveryChangeAndOffersMovesOnlyToAListener() {
        SpeedTracker tracker = new SpeedTracker();
        DragNode node = new DragNode();
        // Kind 13 runs before the node has any event sink, and kind 14 runs after a one-slot
        // buffered channel is attached. Both record their change in the tracker, and the channel
        // can only have received its event from the second call.
        new MultiLambda(13, tracker, node).invoke(new PointerChange(1, 0), new PackedOffset(5));
        Channel<Object> events = ChannelKt.Channel(1, null, null);
        node.events = new BufferedSink(events);
        new MultiLambda(14, tracker, node).invoke(new PointerChange(2, 0), new PackedOffset(5));
        assertEquals(2, tracker.changes.size());
        assertFalse(events.isEmpty());
    }

    @Test
    public void chatKindsHandOnTheMessageAndLoadTheFormOnlyForAChat() {
        conversation.MessageListController list = new conversation.MessageListController();
        // Kind 1 passes the message id and position to the list controller together with its chat
        // id, giving c1, 3 and m1.
        new MultiLambda(1, list, "c1").invoke("m1", 3);
        assertEquals("c1 3 m1", list.chatId + " " + list.position + " " + list.messageId);
        PreChatFormViewModel form = new PreChatFormViewModel();
        Function1<Object, Unit> listener = chat -> {
            seen.add(chat);
            return Unit.INSTANCE;
        };
        // Kind 8 calls the listener both times, even with a null chat, but fills the form only for
        // a real chat: null leaves chid unset, while chat c2 with conversation v2 sets both ids.
        new MultiLambda(8, listener, form).invoke(null, null);
        assertNull(form.chid);
        SalesIQChat chat = new SalesIQChat("c2", 2);
        chat.convID = "v2";
        new MultiLambda(8, listener, form).invoke(null, chat);
        assertEquals("c2 v2", form.chid + " " + form.convID);
        assertEquals(2, seen.size());
    }
}
