/*
 * Robolectric tests that open MainActivity on the chat or articles screen against a freshly
 * restarted ChatServer, then drive taps on its rows and controls. open builds the activity and
 * keeps it in a field for lookups outside the list. layout drains the main looper and lays a list
 * out at a fixed 480 px width, so only rows that fit the given height exist as children. Child
 * indexes count from the newest row at 0, so rows of the chat's earlier page are reached as
 * offsets from the end after chatTop scrolls up. Tests that rely on the static ActionCache or
 * ActionRegistry reset it.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.Start;
import com.apps.project5.views.main.MainActivity;
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity;

import java.time.Duration;
import java.util.List;

import app.chat.audio.AudioPlayer;
import app.chat.download.FileDownloader;
import server.ChatServer;
import server.ServerRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's audio, file, video and client-action taps; the help articles' paging, fast scrollbar, search and chat launcher; the chat home's conversations and search. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    /**
     * Set by each open call and used for views outside the returned list, such as the form sheet,
     * the search field and the launcher.
     */
    private MainActivity activity;

    private RecyclerView open(String screen, int list) {
        // The service is restarted before the activity is built, so the screen's first load comes
        // from the restarted service.
        ChatServer.restart();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return activity.findViewById(list);
    }

    private static RecyclerView layout(RecyclerView view, int height) {
        // Posted work, such as adapter updates from the service's replies, runs before measuring,
        // or the layout would show stale rows.
        shadowOf(Looper.getMainLooper()).idle();
        // Both dimensions are exact: 8000 px attaches the rows the tests index, while 300 and 600
        // px leave the list short enough to scroll.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
        return view;
    }

    /** The chat's newest rows: 0 the reply, 1 the video, 2 the file, 3 the audio note. */
    private View chatRow(int row) {
        return layout(open("chat", R.id.chat_list), 8000).getChildAt(row);
    }

    private RecyclerView articles(int height) throws InterruptedException {
        RecyclerView list = open("articles", R.id.kb_list);
        // Laying out before the first page is in would leave the list empty, so the adapter count
        // is awaited first.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return layout(list, height);
    }

    @Test
    public void audioNotePlaysAndPauses() {
        ImageView play = chatRow(3).findViewById(R.id.chat_play);
        play.performClick();
        // AudioPlayer.currentFileName is static: it names the playing file, and the second tap
        // pauses and sets it back to null.
        assertEquals("41_note.m4a", AudioPlayer.currentFileName);
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(null, AudioPlayer.currentFileName);
    }

    @Test
    public void fileDownloadsAndShowsItsProgress() {
        View file = chatRow(2);
        file.findViewById(R.id.chat_download).performClick();
        List<List<Object>> downloads = FileDownloader.getInstance().downloads;
        // Each download is kept as a list whose element 3 is the file name; the newest download is
        // last.
        assertEquals("42_statement.pdf", downloads.get(downloads.size() - 1).get(3));
        assertEquals(View.VISIBLE, file.findViewById(R.id.chat_download_progress).getVisibility());
        assertEquals(View.GONE, file.findViewById(R.id.chat_file_size).getVisibility());
    }

    @Test
    public void videoRowOpensTheVideo() {
        chatRow(1).performClick();
        assertEquals("http://127.0.0.1/videos/draw", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** The carousel's client action row, with no action cached. */
    private View carouselAction(RecyclerView list) {
        // ActionCache is static and survives between tests, so it is cleared before each use; the
        // carousel is the ninth row from the oldest end, which only exists once the earlier page
        // is loaded.
        cache.ActionCache.entries.clear();
        return ((RecyclerView) layout(list, 8000).getChildAt(list.getChildCount() - 9).findViewById(R.id.chat_actions_list)).getChildAt(0);
    }

    /** The chat scrolled up to its top, so that the earlier messages with the carousel come in. */
    private RecyclerView chatTop() {
        RecyclerView list = layout(open("chat", R.id.chat_list), 600);
        // scrollBy with the negated scroll offset brings the list to its top, which makes it ask
        // for the earlier page.
        list.scrollBy(0, -list.getScrollY());
        return list;
    }

    @Test
    public void pendingClientActionIsNotCachedTwice() {
        View action = carouselAction(chatTop());
        action.performClick();
        action.performClick();
        // Two taps on the same pending action still leave a single cache entry.
        assertEquals(1, cache.ActionCache.entries.size());
    }

    @Test
    public void pendingClientActionTimesOutAfterItsTimer() {
        RecyclerView list = chatTop();
        carouselAction(list).performClick();
        // The paused main looper is advanced 30 seconds, so callbacks due within that span, the
        // action's timer among them, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // A new layout rebinds the rows so that the timed-out label shows.
        layout(list, 8000);
        assertEquals("Timed out", ((TextView) list.getChildAt(list.getChildCount() - 9).findViewById(R.id.label)).getText().toString());
    }

    @Test
    public void imageAndDisplayCardClientActionsSpinUntilTheirTimersEnd() {
        // The display card shows the client actions that the app registered.
        clientactions.ActionRegistry.names.add("notify_live");
        // The registry is static, so the added name is removed in finally even when an assertion
        // fails, keeping it out of other tests.
        try {
            RecyclerView list = layout(chatTop(), 8000);
            cache.ActionCache.entries.clear();
            // Counted from the oldest end, the image row is eighth and the video card tenth.
            View image = list.getChildAt(list.getChildCount() - 8), video = list.getChildAt(list.getChildCount() - 10);
            ((RecyclerView) image.findViewById(R.id.chat_message_list)).getChildAt(1).findViewById(R.id.action_container).performClick();
            ((RecyclerView) video.findViewById(R.id.actionsList)).getChildAt(1).performClick();
            // The rows are laid out again after the taps so that the pending progress is bound
            // before it is checked.
            layout(list, 8000);
            assertEquals(View.VISIBLE, ((RecyclerView) image.findViewById(R.id.chat_message_list)).getChildAt(1).findViewById(R.id.livechat_action_progress).getVisibility());
            assertEquals(View.VISIBLE, ((RecyclerView) video.findViewById(R.id.actionsList)).getChildAt(1).findViewById(R.id.progress).getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            layout(list, 8000);
            assertEquals("Timed out", ((TextView) ((RecyclerView) image.findViewById(R.id.chat_message_list)).getChildAt(1).findViewById(R.id.livechat_action_text)).getText().toString());
            assertEquals("Timed out", ((TextView) ((RecyclerView) video.findViewById(R.id.actionsList)).getChildAt(1).findViewById(R.id.label)).getText().toString());
        } finally {
            clientactions.ActionRegistry.names.remove("notify_live");
        }
    }

    @Test
    public void formSheetAnswerIsTheVisitorsReply() {
        chatRow(4).findViewById(R.id.chat_input_submit).performClick();
        // 300 ms of looper time lets the sheet's delayed showing run before its field is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((TextView) activity.findViewById(R.id.chat_sheet_input)).setText("Account 42");
        activity.findViewById(R.id.chat_sheet_submit).performClick();
        // The submitted answer becomes the newest row, child 0.
        assertEquals("Account 42", ((TextView) layout(activity.findViewById(R.id.chat_list), 8000).getChildAt(0)).getText().toString());
    }

    @Test
    public void rangeSliderShowsItsRange() {
        assertEquals("10 - 100", ((TextView) chatRow(13).findViewById(R.id.chat_selected_value)).getText().toString());
    }

    @Test
    public void displayCardArticleShowsItsTitle() {
        assertEquals("How withdrawals work", ((TextView) ((RecyclerView) chatRow(5).findViewById(R.id.chat_card_articles_list)).getChildAt(0)).getText().toString());
    }

    @Test
    public void articlesPageInOnceScrolledNearTheEnd() throws InterruptedException {
        RecyclerView list = articles(600);
        // The first page holds ARTICLES entries; scrolling 800 px in a 600 px list nears the end
        // and asks for the next page, after which there are 25.
        assertEquals(ChatServer.ARTICLES, list.getAdapter().getItemCount());
        list.scrollBy(0, 800);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() > ChatServer.ARTICLES);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void fastScrollbarShowsOnceScrolled() throws InterruptedException {
        RecyclerView list = articles(300);
        float[] thumb = new float[4];
        // The canvas records in thumb[3] the height of any float drawRect whose right edge is the
        // list's right edge at 480, where the scrollbar thumb is drawn; those rects are dropped,
        // and other drawing still reaches the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (right == 480) thumb[3] = bottom - top;
            }
        };
        list.draw(canvas);
        // Before any scroll nothing is drawn at that edge, so the height stays 0.
        assertEquals(0, thumb[3], 0);
        list.scrollBy(0, 100);
        list.draw(canvas);
        // The thumb is expected to be the extent squared over the range, in integer maths: with a
        // range of 1500 px, 300 * 300 / 1500 = 60 px; the zero delta demands an exact match.
        assertEquals(300 * 300 / list.computeVerticalScrollRange(), thumb[3], 0);
    }

    @Test
    public void articleSearchEndsWhenCollapsed() throws InterruptedException {
        articles(300);
        // Start.find looks the view up in the decor view by the string 'Search'.
        View search = Start.find(activity.getWindow().getDecorView(), "Search");
        TextView field = activity.findViewById(R.id.kb_search);
        search.performClick();
        field.setText("limits");
        // The second tap collapses the search, which must empty and hide the field.
        search.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, field.getVisibility());
    }

    @Test
    public void launcherOpensTheChatHomeAndHides() throws InterruptedException {
        articles(300);
        View launcher = activity.findViewById(R.id.chat_launcher);
        launcher.performClick();
        assertEquals(SalesIQActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Opening the chat home also hides the launcher.
        assertEquals(View.GONE, launcher.getVisibility());
    }

    @Test
    public void chatHomeListsTheConversationsItsSearchFiltersARowOpensThatChatAndTheSearchHidesTabsAndLauncherUntilCollapsed() {
        SalesIQActivity home = Robolectric.buildActivity(SalesIQActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        View search = Start.find(root, "Search");
        search.performClick();
        // While search is open both views are hidden; the later tap on search shows f again.
        assertEquals(View.GONE, home.T.j.getVisibility());
        assertEquals(View.GONE, home.T.f.getVisibility());
        ((TextView) Start.find(root, "Search chats")).setText("bon");
        // The filter 'bon' keeps Bonuses and drops Deposits, so looking Deposits up returns null.
        assertEquals(null, Start.find(root, "Deposits"));
        Start.find(root, "Bonuses").performClick();
        // The Bonuses chat holds no messages yet.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is fed into a fresh MainActivity to see which chat it shows.
        assertEquals(0, ((RecyclerView) Robolectric.buildActivity(MainActivity.class, opened).setup().get().findViewById(R.id.chat_list)).getAdapter().getItemCount());
        search.performClick();
        assertEquals(View.VISIBLE, home.T.f.getVisibility());
        Start.find(root, "Deposits").performClick();
        // A conversation row's intent names its chat through the chid extra.
        assertEquals("demo-chat", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("chid"));
        home.T.f.performClick();
        assertEquals("chat", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(MainActivity.EXTRA_SCREEN));
    }
}
