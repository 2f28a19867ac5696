/*
 * Opens the casino game screens from MainActivity against the ServerRule server and checks them
 * once their round has loaded. openWithItsRound sets up the activity and lets
 * Start.finishPageLoads complete the page. It then waits until the given row list, the bet_list
 * results and the profit/loss text all have content. The "game" test checks markets, results, a
 * red negative profit/loss and the mute label, and checks that tapping a market's value card opens
 * a stake dialog. The "teenpatti" test checks one row name and the mute label.
 */
package app.ui.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.graphics.Color;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.Start;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.ServerRule;

/** The casino game screen from the server once its page loads: its round's markets, last results and profit/loss, the mute button, and a tap on a market opening a bet. */
@RunWith(RobolectricTestRunner.class)
public class CasinoGameFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * list is the id of the screen's own row list. It is waited on together with the shared
     * results list and the profit/loss text.
     */
    private static MainActivity openWithItsRound(String screen, int list) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen)).setup().get();
        Start.finishPageLoads(activity.getWindow().getDecorView());
        ViewGroup rows = activity.findViewById(list);
        ViewGroup results = activity.findViewById(R.id.bet_list);
        TextView profitLoss = activity.findViewById(R.id.tvProfitLoss);
        // Markets, results and profit/loss can arrive at different times, so all three must be
        // filled before the activity is returned.
        ServerRule.waitFor(() -> rows.getChildCount() != 0 && results.getChildCount() != 0 && profitLoss.length() != 0);
        return activity;
    }

    @Test
    public void showsTheRoundMutesAndOpensABet() throws Exception {
        MainActivity activity = openWithItsRound("game", R.id.market_list);
        RecyclerView markets = activity.findViewById(R.id.market_list);
        // The served round has four markets, and the third is "Player B".
        assertEquals(4, markets.getChildCount());
        assertEquals("Player B", ((TextView) markets.getChildAt(2).findViewById(R.id.team)).getText().toString());
        // Five last results are shown.
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.bet_list)).getChildCount());
        TextView profitLoss = activity.findViewById(R.id.tvProfitLoss);
        assertEquals("-10", profitLoss.getText().toString());
        // A profit/loss of -10 is shown in red.
        assertEquals(Color.RED, profitLoss.getCurrentTextColor());
        TextView mute = activity.findViewById(R.id.mute_button);
        mute.performClick();
        assertEquals("Mute", mute.getText().toString());
        // Tapping the first market's value card starts a bet, and its dialog appears once the main
        // looper runs.
        markets.getChildAt(0).findViewById(R.id.value_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bet dialog is recognised by its stake_chips list.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.stake_chips));
    }

    @Test
    public void teenPattiShowsItsRoundAndMutes() throws Exception {
        MainActivity activity = openWithItsRound("teenpatti", R.id.market_list);
        RecyclerView rows = activity.findViewById(R.id.market_list);
        // Row 3 of the teen patti list is "Pair plus B".
        assertEquals("Pair plus B", ((TextView) rows.getChildAt(3).findViewById(R.id.name_text)).getText().toString());
        TextView mute = activity.findViewById(R.id.mute_button);
        mute.performClick();
        assertEquals("Mute", mute.getText().toString());
    }
}
