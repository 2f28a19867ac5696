/*
 * Runs ActionRunnable with different kinds, each bound to one target object, and checks what run()
 * does to that target. The book kinds read the static CurrencyFormatter.userBook JSON string, so
 * each test sets it before running them. Other kinds hide views, act on a scope and a database,
 * post a chat-open event to the static chat listener, step a pager or commit a side sheet's
 * pending state.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import book.BookDialog;
import book.BookPanel;
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase;
import panels.StatusPanel;
import scope.ScopeContext;
import sheets.ClosableSheet;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import behavior.SettleTracker;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pager.PagerScreen;
import util.CurrencyFormatter;

/** The deferred actions: the user-book check, the chat-open event, the pager step and the side sheet's settle. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a freshly set-up
     * activity as the context for its dialogs and views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bookClosesOnStatus300AndHidesItsBetViewWithoutExchangeBet() {
        BookDialog dialog = new BookDialog(activity);
        dialog.show();
        // Status 200 with a null bfbet leaves the dialog open but hides its bet view. Status 300
        // then closes it.
        CurrencyFormatter.userBook = "{\"status\":200,\"data\":{\"bfbet\":null}}";
        new ActionRunnable(1, dialog).run();
        assertEquals(View.GONE, dialog.binding.betView.getVisibility());
        assertTrue(dialog.isShowing());
        CurrencyFormatter.userBook = "{\"status\":300}";
        new ActionRunnable(1, dialog).run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneLineActionsReachTheirTargets() {
        CurrencyFormatter.userBook = "{\"status\":200,\"data\":{\"bfbet\":1}}";
        BookPanel panel = new BookPanel();
        new ActionRunnable(2, panel).run();
        // The bfbet of 1 in the JSON reaches the panel as the double 1.0.
        assertEquals(1.0, panel.book.data.bfbet);
        View sheet = new View(activity);
        new ActionRunnable(5, new ClosableSheet(sheet)).run();
        StatusPanel status = new StatusPanel(new View(activity));
        new ActionRunnable(6, status).run();
        // GONE is 8, INVISIBLE 4 and VISIBLE 0, so the bitwise AND equals GONE only when both
        // views are GONE.
        assertEquals(View.GONE, sheet.getVisibility() & status.binding.statusView.getVisibility());
        // After kinds 7 and 11 run, the scope must be active and the database must not be open.
        ScopeContext scope = new ScopeContext(null);
        new ActionRunnable(7, scope).run();
        MobilistenDatabase db = new MobilistenDatabase();
        new ActionRunnable(11, db).run();
        assertTrue(scope.active && !db.open);
    }

    @Test
    public void chatOpenEventCarriesTheBundlesChatOrNull() {
        List<SalesIQChat> seen = new ArrayList<>();
        // The listener records the chat for CHATVIEW_OPEN events and null for any other event.
        LiveChatUtil.chatListener = (event, chat) -> seen.add("CHATVIEW_OPEN".equals(event) ? chat : null);
        SalesIQChat chat = new SalesIQChat("c1", 2);
        LiveChatUtil.chats.put("c1", chat);
        Bundle bundle = new Bundle();
        bundle.putString("chid", "c1");
        new ActionRunnable(3, bundle).run();
        // A null bundle still produces one event, and its recorded value must be null.
        new ActionRunnable(3, null).run();
        assertEquals(2, seen.size());
        assertSame(chat, seen.get(0));
        assertEquals(null, seen.get(1));
    }

    @Test
    public void pagerShowsTheCurrentPageAndItsDot() {
        PagerScreen screen = new PagerScreen();
        screen.viewPager = new ViewPager(activity);
        screen.pageIndicator = new PagerScreen.Indicator(activity);
        for (int i = 0; i < 3; i++) {
            screen.viewPager.addView(new View(activity));
            screen.pageIndicator.addView(new View(activity));
        }
        // Page 2 is the last of the three pages added above.
        screen.currentPage = 2;
        // Kind 4 must show page 2, hide page 0 and select dot 2.
        new ActionRunnable(4, screen).run();
        assertEquals(View.VISIBLE, screen.viewPager.getChildAt(2).getVisibility());
        assertEquals(View.GONE, screen.viewPager.getChildAt(0).getVisibility());
        assertTrue(screen.pageIndicator.getChildAt(2).isSelected());
    }

    @Test
    public void sideSheetCommitsItsTargetWhenNoLongerSettling() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        // The behavior's state differs from the tracker's target, and runnablePosted is set as if
        // a settle runnable were pending. Kind 9 must clear that flag and move the state to the
        // target 3.
        behavior.state = 2;
        SettleTracker tracker = new SettleTracker(behavior);
        tracker.targetState = 3;
        tracker.runnablePosted = true;
        new ActionRunnable(9, tracker).run();
        assertFalse(tracker.runnablePosted);
        assertEquals(3, behavior.state);
    }
}
