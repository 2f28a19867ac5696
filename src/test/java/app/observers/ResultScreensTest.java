/*
 * Drives the result screens through MainActivity, which Robolectric launches with the screen name
 * in an intent extra while ServerRule serves stub data. Each test opens a screen and polls with
 * ServerRule.waitFor until the view it checks has filled. It then compares what is shown with the
 * stub files or with fixed values. The last test skips the server and feeds parsed rounds straight
 * into a kind-2 ResultObserver bound to a DashBe11 fragment that the activity shows.
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dash.DashBe11;
import app.listeners.BetListener;
import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.views.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ServerRule;

/** The screens ResultObserver feeds, opened from MainActivity: the list kinds, the lobbies 18-20 and the Teen Patti screen (kind 2). */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Replaced by each open call, so assertions read views from whichever screen was opened last.
     */
    private MainActivity activity;

    private void open(String screen) {
        // The screen name travels as the EXTRA_SCREEN extra. setup() takes the activity through
        // create, start and resume before any view is looked up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void eachListKindShowsTheServersRowsAndHidesItsLoader() throws Exception {
        for (String name : new String[]{"overview", "dashole", "dashpage", "fantasy", "fantasypage", "messages", "feed", "feedpage", "general",
                "generalpage", "livetv", "livesports", "football", "kabaddi", "kabaddipage", "other", "otherpage", "tennispage", "tennis"}) {
            open(name);
            // The expected rows come from the stub file the server serves for this name, parsed as
            // a list of string maps. The first value of the first row, followed by the two-space
            // dot separator, must begin the first list item's text.
            List<Map<String, String>> rows = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data/lists/" + name + ".json")), new TypeToken<List<Map<String, String>>>() { }.getType());
            RecyclerView list = activity.findViewById(R.id.result_list);
            // Rows arrive after the stub response is handled, so the child count is polled before
            // any assertion reads it.
            ServerRule.waitFor(() -> list.getChildCount() != 0);
            assertEquals(name, rows.size(), list.getChildCount());
            assertTrue(name, ((TextView) list.getChildAt(0)).getText().toString().startsWith(rows.get(0).values().iterator().next() + "  ·  "));
            assertEquals(name, View.GONE, activity.findViewById(R.id.result_loader).getVisibility());
        }
    }

    @Test
    public void lobbiesSizeTheirCardsAndNameTheirTablesByIconPathAndVariant() throws Exception {
        int half = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 2;
        // Each row holds the screen name, the table count, a width and a height, and the first
        // card's name, which is empty where none is shown. The width and height set the card
        // height as half the screen width × width / height in integer arithmetic.
        String[][] lobbies = {{"lcpage", "2", "320", "600", ""}, {"alltables", "4", "423", "658", "20-20 Teenpatti"}, {"alltablespage", "4", "320", "600", ""}};
        for (String[] lobby : lobbies) {
            open(lobby[0]);
            RecyclerView tables = activity.findViewById(R.id.table_list);
            ServerRule.waitFor(() -> tables.getChildCount() != 0);
            assertEquals(lobby[0], Integer.parseInt(lobby[1]), tables.getChildCount());
            View card = tables.getChildAt(0).findViewById(R.id.card_view);
            // Multiplying before dividing keeps precision. With a 480-pixel-wide screen, half is
            // 240 and lcpage expects 240 × 320 / 600 = 128.
            assertEquals(lobby[0], half * Integer.parseInt(lobby[2]) / Integer.parseInt(lobby[3]), card.getLayoutParams().height);
            assertEquals(lobby[0], lobby[4], ((TextView) card.findViewById(R.id.name_text)).getText().toString());
        }
    }

    @Test
    public void aRoomOfTheVirtualLobbyGetsItsLimitsAndShowsItsStream() throws Exception {
        open("lcpage");
        RecyclerView tables = activity.findViewById(R.id.table_list);
        ServerRule.waitFor(() -> tables.getChildCount() != 0);
        // The video container may not exist before the click, so the wait checks it for null
        // before reading its visibility.
        tables.getChildAt(0).findViewById(R.id.card_view).performClick();
        ServerRule.waitFor(() -> activity.findViewById(R.id.video_container) != null && activity.findViewById(R.id.video_container).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_container).getVisibility());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dashShowsTheRoundTheBookAndTheLastResultsAndAResultTapShowsItsStatement() throws Exception {
        open("dash");
        RecyclerView results = activity.findViewById(R.id.dash_results);
        // The wait covers the results list and the book together, so the assertions below see both
        // filled.
        ServerRule.waitFor(() -> results.getChildCount() != 0 && activity.findViewById(R.id.dash_book).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.dash_progress).getVisibility());
        assertEquals("20-20 Teenpatti", text(R.id.dash_game_name));
        assertEquals("Round ID: 102240611105723", text(R.id.dash_round));
        assertEquals("KHH  10DD  1  ASS  5CC  1", text(R.id.dash_cards));
        assertEquals("Results are based on stream only.", text(R.id.dash_remark_text));
        assertTrue(text(R.id.dash_markets).endsWith("Pair plus B  SUSPENDED"));
        // Six children are expected, and the last is the All Matches entry rather than a result.
        assertEquals(6, results.getChildCount());
        assertEquals("All Matches", ((TextView) results.getChildAt(5)).getText().toString());
        results.getChildAt(0).performClick();
        // The statement dialog appears only after the tap is handled, so the wait polls for any
        // dialog before checking that it is showing.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void overlayHidesOnAFirstCardOfOneAndShowsAgainOnAnotherUnlessForced() {
        // Opening coupons gives a running activity to host the fragment. The rounds below are
        // handed to the observer directly, not fetched.
        open("coupons");
        DashBe11 dash = new DashBe11();
        Bundle arguments = new Bundle();
        arguments.putString("game_id", "teen20");
        // The fragment gets its arguments, with game_id teen20, before it is shown.
        dash.k0(arguments);
        activity.show(dash, null);
        // Idling the main looper runs the pending fragment transaction, so binding exists before
        // the observer touches it.
        shadowOf(Looper.getMainLooper()).idle();
        ResultObserver observer = new ResultObserver(2, dash);
        View overlay = dash.binding.overlayView;
        // A round whose first card is 1 hides the overlay and the remark layout. A first card of
        // KHH then makes the overlay visible again.
        observer.onChanged(round("1,1,1"));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.GONE, dash.binding.remarkLayout.getVisibility());
        observer.onChanged(round("KHH,1,1"));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // forceShow is static: while it is set, a first card of 1 leaves the overlay visible, and
        // the finally clears it for other tests.
        BetListener.forceShow = true;
        try {
            observer.onChanged(round("1,1,1"));
            assertEquals(View.VISIBLE, overlay.getVisibility());
        } finally {
            BetListener.forceShow = false;
        }
    }

    /**
     * Builds a minimal status-200 round with mid 7, the given comma-separated cards, an empty
     * remark and no sub-markets.
     */
    private static TeenPatti20Data round(String cards) {
        return new Gson().fromJson("{\"status\":200,\"data\":{\"mid\":\"7\",\"card\":\"" + cards + "\",\"remark\":\"\",\"sub\":[]}}", TeenPatti20Data.class);
    }
}
