/*
 * Drives TargetBridge through many constructors, each wrapping a different target. The targets
 * include a database opener, an editor, a logger, a pointer producer, a class loader, a menu
 * delegate, a cascading popup, menu views, a Resumable, a byte sink, a request emitter and a
 * connection hub. Each test builds its target, calls the bridge method meant for it, and checks
 * the target's state or the records of an inline implementation. Two further tests cover
 * MarketAdapter's book refresh and RecyclerView's lookup of holders by position. Work posted to
 * the main looper is idled by hand wherever it must finish before an assert.
 */
package app.bridge2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.betting.adapters.MarketAdapter;
import app.bridge.HeadersUtil;
import app.callbacks.CallbackTask;
import app.collectors.ArrayCollector;
import app.compat.CompatDelegate;
import app.compat.PanelState;
import app.connection.ConnectionHub;
import app.coroutines.Resumable;
import app.db.Cursor;
import app.db.Statement;
import app.menu.CascadingPopup;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.ShownMenu;
import app.metadata.MetadataVersion;
import app.net.NetResponse;
import app.pointer.PointerChange;
import app.pointer.PointerSample;
import app.pointerevents.PointerEventBatch;
import app.rest.CallFuture;
import app.rest.HttpRequest;
import app.rest.QueuedCall;
import app.rest.RestCall;
import app.sink.ByteSink;
import app.status.ConnectionStatus;
import app.symbols.ClassRef;
import app.symbols.SymbolName;
import app.transfer.RequestEmitter;
import app.viewsupport.MenuItemHandler;
import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.android.material.navigation.NavigationView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import kotlin.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TargetBridgeTest {
    @Test
    public void aBookUpdateRebindsTheShownRowsThroughTheBridge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<CasinoBookData.Data.Fancy> book = new ArrayList<>();
        // The book list is handed over by reference and filled in place later; notifyBookChanged
        // is the only signal the adapter gets about the new entry.
        MarketAdapter adapter = new MarketAdapter(new ArrayList<>(), book, view -> { }, "goal2");
        list.setAdapter(adapter);
        TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
        sub.sid = 2;
        sub.nat = "R2";
        sub.subtype = "player";
        sub.gstatus = "OPEN";
        sub.b = 2.5;
        sub.bs = 100.0;
        ArrayList<TeenPatti20Data.Data.Sub> subs = new ArrayList<>();
        subs.add(sub);
        adapter.updateItems(subs);
        shadowOf(Looper.getMainLooper()).idle();
        // This view is captured before the book changes and read again afterwards, so the shown
        // row must be rebound in place. The entry with sid 2, subid 0 and amount 75.0 matches the
        // runner with sid 2 and shows as "75".
        TextView shown = list.getChildAt(0).findViewById(R.id.open_position);
        CasinoBookData.Data.Fancy position = new CasinoBookData.Data.Fancy();
        position.sid = 2;
        position.subid = 0;
        position.amt = 75.0;
        book.add(position);
        adapter.notifyBookChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("75", shown.getText().toString());
    }

    @Test
    public void preparesStatementsOnTheOpenedDatabase() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bets.db");
        // The bridge gets a supplier that opens or creates the cache-dir database. prepare takes
        // the file path and returns a Statement, which the try block closes.
        TargetBridge bridge = new TargetBridge(() -> SQLiteDatabase.openOrCreateDatabase(file, null));
        try (Statement db = bridge.prepare(file.getPath())) {
            // A CREATE yields a cursor with no rows. For the INSERT, moveToNext is what runs it
            // after the 1-based binds of 7 and "R2", which the SELECT then finds by id.
            assertFalse(db.query("CREATE TABLE bet (id INTEGER, team TEXT)").moveToNext());
            Cursor insert = db.query("INSERT INTO bet VALUES (?, ?)");
            insert.bindLong(1, 7);
            insert.bindString(2, "R2");
            insert.moveToNext();
            Cursor select = db.query("SELECT team FROM bet WHERE id = ?");
            select.bindLong(1, 7);
            assertTrue(select.moveToNext());
            assertEquals("R2", select.getString(0));
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theListFindsOnlyShownHoldersByPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Three unbound TextView holders are enough to give the list three laid-out children.
        list.setAdapter(new ItemAdapter() {
            public int getItemCount() {
                return 3;
            }

            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(new TextView(parent.getContext())) { };
            }

            public void onBindViewHolder(BaseViewHolder holder, int position) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(list.getChildAt(1), list.findViewHolderForLayoutPosition(1).itemView);
        // Marking child 1 as hidden in the child helper, and changing nothing else, makes position
        // 1 unfindable, even though the view is still attached.
        list.mChildHelper.hiddenViews.add(list.getChildAt(1));
        assertNull(list.findViewHolderForLayoutPosition(1));
    }

    @Test
    public void theKeyboardShowsForTheFocusedEditorAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // The bridge wraps the editor. requestRootFocus must both focus it and show the soft
        // input, and hideKeyboard must hide the input again with no idling in between.
        TargetBridge keyboard = new TargetBridge(field);
        keyboard.requestRootFocus();
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        assertTrue(field.hasFocus() && shadowOf(imm).isSoftInputVisible());
        keyboard.hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void logLinesGoOutAsErrorsOneALine() {
        // A null tag logs under "NO_TAG", and the trailing newline adds no third entry. Each of
        // the two lines becomes its own ERROR entry, prefixed with the one-character border and a
        // space.
        new TargetBridge(new HeadersUtil()).logLines(null, "bet placed\nodds 2.5\n");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NO_TAG");
        assertEquals(List.of("\u2502 bet placed", "\u2502 odds 2.5"), logs.stream().map(l -> l.msg).collect(Collectors.toList()));
        assertEquals(Log.ERROR, logs.get(0).type);
    }

    @Test
    public void pointerChangesCarryThePointersLastDownState() {
        TargetBridge producer = new TargetBridge(0);
        // The same producer is used for every batch because it keeps each pointer's previous state
        // by id; the batch helper always uses pointer id 1.
        AndroidComposeView view = new AndroidComposeView(context());
        producer.buildStateSnapshot(batch(100, true), view);
        // Down at 100 and then up at 150 gives a change with previous uptime 100 and previousDown
        // true, while down is now false.
        PointerChange up = (PointerChange) producer.buildStateSnapshot(batch(150, false), view).changes.lookup(1);
        assertEquals(100, up.previousUptime);
        assertTrue(up.previousDown && !up.down);
        // A further up batch reports the pointer as not previously down.
        PointerChange next = (PointerChange) producer.buildStateSnapshot(batch(200, false), view).changes.lookup(1);
        assertEquals(200, next.previousUptime);
        assertFalse(next.previousDown);
    }

    private static PointerEventBatch batch(long uptime, boolean down) {
        PointerSample sample = new PointerSample();
        sample.id = 1;
        sample.uptime = uptime;
        sample.down = down;
        return new PointerEventBatch(List.of(sample));
    }

    @Test
    public void kotlinClassesAreFoundByTheirBinaryName() {
        TargetBridge finder = new TargetBridge(getClass().getClassLoader());
        MetadataVersion version = new MetadataVersion();
        // A nested class is asked for by its dotted name under "kotlin" and must resolve to
        // Result.Failure's class, read from field d. An existing java.lang.String and a missing
        // class both give null.
        assertEquals(Result.Failure.class, finder.loadClassInfo(new ClassRef("kotlin", "Result.Failure"), version).d);
        assertNull(finder.loadClassInfo(new ClassRef("java.lang", "String"), version));
        assertNull(finder.loadClassInfo(new ClassRef("kotlin", "NoSuchClass"), version));
    }

    @Test
    public void onlyTheSerializedIrArgumentIsCollected() {
        TargetBridge visitor = new TargetBridge();
        // Only the name "b" yields a collector, of kind 2, and "d1" yields null.
        assertEquals(2, ((ArrayCollector) visitor.lookupFactory(new SymbolName("b"))).kind);
        assertNull(visitor.lookupFactory(new SymbolName("d1")));
    }

    /**
     * Records each menu-open and panel-close callback together with its feature id, so the submenu
     * test can check which feature each report names.
     */
    public static class MenuActivity extends Activity {
        final List<String> heard = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            heard.add("opened " + featureId);
            return true;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            heard.add("closed " + featureId);
        }
    }

    @Test
    public void aClosingSubmenuClosesItsRootPanel() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The delegate wraps this activity's window, so panel callbacks reach MenuActivity. Panel
        // 5 holds the root menu and is open, while index 0 holds an unrelated PanelState(0).
        CompatDelegate delegate = new CompatDelegate(activity.getWindow());
        delegate.hasActionBar = true;
        MenuModel root = new MenuModel(activity);
        MenuModel sub = new MenuModel(activity) {
            @Override
            public MenuModel getRootMenu() {
                return root;
            }
        };
        PanelState panel = new PanelState(5);
        panel.menu = root;
        panel.isOpen = true;
        delegate.panels = new PanelState[] {new PanelState(0), panel};
        TargetBridge callback = new TargetBridge(delegate);
        // Both submenu opens return true, yet only one "opened" report is heard. Closing the
        // submenu, whose root is the menu held by panel 5, closes that panel, since the submenu
        // itself sits in no panel.
        assertTrue(callback.onSubMenuOpened(root) && callback.onSubMenuOpened(sub));
        callback.onCloseMenu(sub, false);
        assertEquals(List.of("opened 108", "closed 5"), activity.heard);
        assertFalse(panel.isOpen);
    }

    @Test
    public void hoverOpensTheNextSubmenuAfterADelayUnlessHoveredAgain() {
        boolean[] closed = {false};
        MenuModel first = new MenuModel(context()), second = new MenuModel(context()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        CascadingPopup popup = new CascadingPopup();
        popup.shownMenus.add(new ShownMenu(first));
        popup.shownMenus.add(new ShownMenu(second));
        // The popup shows first and then second. Every hover and change call names first, and
        // second's close override records when second is dismissed.
        TargetBridge hover = new TargetBridge(popup);
        hover.onMenuChanged(first, null);
        hover.onMenuItemHover(first, null);
        // After a hover, 200 ms pass with second still open. After a later change on first, second
        // is closed within the next 200 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(closed[0]);
        hover.onMenuChanged(first, null);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(closed[0]);
    }

    @Test
    public void toolbarMenuItemsGoToItsProvidersBeforeItsListener() {
        List<String> heard = new ArrayList<>();
        Toolbar toolbar = new Toolbar(context());
        toolbar.mOnMenuItemClickListener = item -> heard.add("toolbar " + item.getItemId());
        // The provider returns true only for item 1, so item 1 stops there and item 2 falls
        // through to the toolbar listener, which gives "provider" and then "toolbar 2"; both
        // actions report as handled.
        toolbar.mMenuHostHelper.menuProviders.add((MenuItemHandler) item -> item.getItemId() == 1 && heard.add("provider"));
        Menu menu = toolbar.getMenu();
        menu.add(0, 1, 0, "Rules");
        menu.add(0, 2, 0, "Bets");
        assertTrue(menu.performIdentifierAction(1, 0) && menu.performIdentifierAction(2, 0));
        ActionMenuView bare = new ActionMenuView(context());
        // An ActionMenuView with no listener handles nothing, so the action returns false.
        assertFalse(bare.getMenu().performIdentifierAction(bare.getMenu().add("Bets").getItemId(), 0));
        bare.mMenuBuilderCallback = new MenuCallback() {
            public boolean onMenuItemSelected(MenuModel m, android.view.MenuItem item) {
                return false;
            }

            public void onMenuDismissed(MenuModel m) {
                heard.add("dismissed");
            }
        };
        // Dismissal through the bridge reaches the view's menu-builder callback and appends
        // "dismissed".
        new TargetBridge(bare).onMenuDismissed(null);
        assertEquals(List.of("provider", "toolbar 2", "dismissed"), heard);
    }

    @Test
    public void navigationInsetsPadTheMenuAndAreConsumed() {
        NavigationView nav = new NavigationView(context());
        // Top 24 and bottom 48 are kept as nav.insets and become the menu view's top and bottom
        // padding. The returned insets carry no system window insets.
        WindowInsets out = nav.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(new Rect(0, 24, 0, 48), nav.insets);
        assertEquals(List.of(24, 48), List.of(nav.presenter.menuView.getPaddingTop(), nav.presenter.menuView.getPaddingBottom()));
        assertFalse(out.hasSystemWindowInsets());
    }

    @Test
    public void retrofitCallsGiveTheBodyOrAnHttpError() {
        List<Object> resumed = new ArrayList<>();
        // Each call resumes the Resumable once. A 200 response resumes with the body "won", and a
        // 500 resumes with a Result.Failure whose message is "HTTP 500". A call failure resumes
        // with a Result.Failure carrying the IOException's message.
        TargetBridge await = new TargetBridge((Resumable) resumed::add);
        RestCall call = new RestCall() { };
        await.onResponseCompleted(call, new HttpRequest(new NetResponse(200, Map.of(), () -> { }), "won"));
        await.onResponseCompleted(call, new HttpRequest(new NetResponse(500, Map.of(), () -> { }), null));
        await.onCallFailed(call, new IOException("offline"));
        assertEquals("won", resumed.get(0));
        assertEquals("HTTP 500", ((Result.Failure) resumed.get(1)).exception.getMessage());
        assertEquals("offline", ((Result.Failure) resumed.get(2)).exception.getMessage());
        List<CallbackTask> queued = new ArrayList<>();
        // Built from a class, the bridge reports that class as its type. createFuture queues one
        // CallbackTask through the QueuedCall, and that task holds the future that createFuture
        // returns.
        TargetBridge adapter = new TargetBridge(String.class);
        CallFuture future = (CallFuture) adapter.createFuture((QueuedCall) queued::add);
        assertSame(future, queued.get(0).future);
        assertEquals(String.class, adapter.getType());
    }

    @Test
    public void engineIoPayloadsAreFramedByTypeAndLength() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TargetBridge encoder = new TargetBridge((ByteSink) out::writeBytes);
        encoder.writeMessage("hello");
        encoder.writeMessage(new byte[12]);
        // The expected output is 24 bytes: the twelve listed bytes, then twelve zero bytes for the
        // array written second.
        byte[] expected = new byte[8 + 4 + 12];
        System.arraycopy(new byte[] {0, 5, -1, 'h', 'e', 'l', 'l', 'o', 1, 1, 2, -1}, 0, expected, 0, 12);
        assertArrayEquals(expected, out.toByteArray());
    }

    @Test
    public void pollingResponsesEmitHeadersThenSuccessOrError() {
        List<String> events = new ArrayList<>();
        TargetBridge poll = new TargetBridge(new RequestEmitter() {
            public void emit(String event, Object... args) {
                events.add(event + (args.length > 0 ? " " + args[0] : ""));
            }
        });
        boolean[] closed = {false};
        // A 200 response emits its headers, then "success", and runs its close callback. A 503
        // emits its headers, then an error whose IOException message is the status code. A failed
        // request emits its exception as the error.
        poll.onResponseReceived(null, new NetResponse(200, Map.of("sid", "7"), () -> closed[0] = true));
        poll.onResponseReceived(null, new NetResponse(503, Map.of(), () -> { }));
        poll.onRequestFailed(null, new IOException("reset"));
        assertEquals(List.of("responseHeaders {sid=7}", "success", "responseHeaders {}",
                "error java.io.IOException: 503", "error java.io.IOException: reset"), events);
        assertTrue(closed[0]);
    }

    @Test
    public void aCompositeClientReportsItsConnectionAndSuspendsOnce() {
        List<String> heard = new ArrayList<>();
        ConnectionHub hub = new ConnectionHub(new ConnectionHub.Delegate() {
            public void onResult(ConnectionStatus result, Bundle hint) {
                heard.add(result.code + " " + hint.getString("k"));
            }

            public void notifySuspended(int cause) {
                heard.add("suspended " + cause);
            }
        });
        TargetBridge client = new TargetBridge(hub);
        Bundle hint = new Bundle();
        hint.putString("k", "v");
        // onConnected reports code 0 with the hint and leaves SUCCESS pending. The first
        // suspension keeps SUCCESS pending and the second clears it, and setState later reuses the
        // hint from onConnected, which gives "7 v".
        client.onConnected(hint);
        client.onConnectionSuspended(1);
        assertSame(ConnectionStatus.SUCCESS, hub.pendingResult);
        client.onConnectionSuspended(2);
        assertNull(hub.pendingResult);
        client.setState(new ConnectionStatus(7));
        assertEquals(List.of("0 v", "suspended 1", "suspended 2", "7 v"), heard);
    }
}
