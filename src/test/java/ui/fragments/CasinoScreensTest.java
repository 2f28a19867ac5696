/*
 * Opens the casino game and table screens and checks what the server's answers put on them. open
 * waits until the balance text is filled and the given results list has rows, so tests don't read
 * a half-loaded screen. The game test checks the runner cells and the stake dialog a bet cell
 * opens, then taps a last result for its statement dialog. The table test checks the timer, the
 * result views, the edit-bet panel and the results report a result tap opens.
 */
package ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.ServerRule;

/** The casino game and table screens opened from MainActivity: the server's round, stakes, balance and last results reach them through ResultObserver (kinds 15, 16). */
@RunWith(RobolectricTestRunner.class)
public class CasinoScreensTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private MainActivity open(String screen, int results) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen)).setup().get();
        TextView balance = activity.findViewById(R.id.balanceText);
        ViewGroup list = activity.findViewById(results);
        // Both conditions must hold before the screen counts as loaded.
        ServerRule.waitFor(() -> balance.length() != 0 && list.getChildCount() != 0);
        return activity;
    }

    @Test
    public void gameScreenShowsTheRoundsRunnersTwoARowAndABetCellOpensTheStakes() throws Exception {
        MainActivity activity = open("casinogame", R.id.list);
        RecyclerView bets = activity.findViewById(R.id.bet_list);
        // The progress view is hidden once the round has loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.game_progress).getVisibility());
        assertEquals(2, bets.getChildCount());
        // A cell shows the runner's name, two spaces, then its rate.
        assertEquals("Player B  1.98", ((TextView) bets.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
        bets.getChildAt(0).findViewById(R.id.text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chips = ShadowDialog.getLatestDialog().findViewById(R.id.stake_chips);
        // The stake dialog lays out six chips.
        assertEquals(6, chips.getChildCount());
        // A tapped last result shows its statement.
        ShadowDialog.reset();
        ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(0).performClick();
        // ShadowDialog.reset above cleared the stake dialog, so a latest dialog here is the
        // statement's.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tableScreenShowsTimerCardsAndResultsUnlocksEditBetAndViewMoreOpensTheResults() throws Exception {
        MainActivity activity = open("casinotable", R.id.recycler_view);
        assertEquals("12", ((TextView) activity.findViewById(R.id.timer_view)).getText().toString());
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.results_view)).getChildCount());
        View panel = activity.findViewById(R.id.edit_bet_layout);
        // The edit-bet panel starts hidden, and the action tap shows it.
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.casino_table_action).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        assertEquals(6, results.getChildCount());
        // Tapping the sixth result item opens the results report, which loads three rows.
        results.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView more = activity.findViewById(R.id.report_list);
        ServerRule.waitFor(() -> more.getChildCount() != 0);
        assertEquals(3, more.getChildCount());
    }
}
