/*
 * Opens the Worli, highlight and bet-data screens of MainActivity against the ServerRule server
 * and places bets through their controls. open sets up the activity and waits until either a "Bet"
 * text or filled market rows appear. find searches the view tree depth first for a TextView whose
 * text starts with the given text. bet clears toasts, taps the named view and waits for GameServer
 * to record a post to the endpoint and for a toast. It then returns the posted body, which the
 * tests check for JSON fields. GameServer.posted is static and shared, so it is cleared before
 * each test, and activity holds whatever screen the last open call built.
 */
package bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.betting.adapters.ChipAdapter;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.HighlightDataNew;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.sun.net.httpserver.HttpServer;
import server.GameServer;
import server.ServerRule;

/** The Worli, highlight and bet-data screens bet through app.ui.click.ClickDispatcher on the server. */
@RunWith(RobolectricTestRunner.class)
public class BetScreensTest {
    /**
     * Serves the screen data and records the bodies that bets post.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private MainActivity activity;

    @Before
    public void clear() {
        GameServer.posted.clear();
    }

    private void open(String screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // && binds before ||, so this waits either for a "Bet" text or for a market list that
        // exists and has rows.
        ServerRule.waitFor(() -> find(activity.findViewById(R.id.main_container), "Bet") != null || market() != null && market().getChildCount() != 0);
    }

    private RecyclerView market() {
        return activity.findViewById(R.id.market_list);
    }

    private static View find(View view, String text) {
        // Matching is by prefix, so "India back1" or "4-5" matches any text that starts with it.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // The first match in child order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the stake chip at index; its stake goes with the next bet. */
    private void chip(int index) throws InterruptedException {
        RecyclerView chips = activity.findViewById(R.id.stake_chips);
        // The chips come from the server, and the wait is for all six of them.
        ServerRule.waitFor(() -> chips.getChildCount() == 6);
        chips.getChildAt(index).performClick();
    }

    private String bet(String endpoint, String text) throws InterruptedException {
        // Resetting first means the toast wait below sees only the toast this bet raises.
        ShadowToast.reset();
        find(activity.findViewById(R.id.main_container), text).performClick();
        // The post is waited for before the toast, and the body returned is the one recorded under
        // endpoint.
        ServerRule.waitFor(() -> GameServer.posted.containsKey(endpoint));
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        return GameServer.posted.get(endpoint);
    }

    @Test
    public void worliMarketsAnsweredWithAnErrorShowNone() throws Exception {
        // The server answers "worli/markets" with an error until it is stopped. The finally block
        // stops it so later tests get the normal answer.
        HttpServer error = ServerRule.error("worli/markets");
        try {
            open("jodi");
            // With the error, the adapter never arrives; the wait ends and the check confirms none
            // was set.
            ServerRule.waitFor(() -> market().getAdapter() != null);
            assertNull(market().getAdapter());
        } finally {
            error.stop(0);
        }
    }

    @Test
    public void jodiAsksForAnAmountThenBetsTheNumberInTheFirstMarket() throws Exception {
        open("jodi");
        find(activity.findViewById(R.id.main_container), "4-5").performClick();
        // Without a stake, the tap only shows this toast.
        assertEquals("Please select amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.stake_input)).setText("100");
        String body = bet("placebetworli", "4-5");
        // Traced: "4-5" becomes nat "4-5 JODI" and number 45.0. The amount is the 100 typed in,
        // and mid is the first market's id.
        assertTrue(body, body.contains("\"nat\":\"4-5 JODI\"") && body.contains("\"number\":45.0") && body.contains("\"amt\":100") && body.contains("\"mid\":2024061101"));
        assertEquals("Bet placed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panaBetsTheNumber() throws Exception {
        open("pana");
        ((EditText) activity.findViewById(R.id.stake_input)).setText("50");
        String body = bet("placebetworli", "112");
        // "112" is sent as "112 PANA" with number 112.0.
        assertTrue(body, body.contains("\"nat\":\"112 PANA\"") && body.contains("\"number\":112.0"));
    }

    @Test
    public void spPanaBetsInThePickedMarket() throws Exception {
        open("sppana");
        // Picking the second market changes mid to that market's id.
        market().getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.stake_input)).setText("20");
        String body = bet("placebetworli", "123");
        assertTrue(body, body.contains("\"nat\":\"123 SP PANA\"") && body.contains("\"mid\":2024061102") && body.contains("\"amt\":20"));
    }

    @Test
    public void highlightPriceBetsOnItsMatch() throws Exception {
        open("highlights");
        // Chip 2 carries a stake of 1000.
        chip(2);
        String body = bet("placebet", "India back1");
        // The body names the match type, the team India and round 9001.
        assertTrue(body, body.contains("\"stake\":1000") && body.contains("\"gtype\":\"match\"") && body.contains("\"nat\":\"India\"") && body.contains("\"roundid\":\"9001\""));
    }

    @Test
    public void highlightMatchesAreTheServedOnesOnEveryRead() {
        HighlightDataNew.Data data = new Gson().fromJson("{\"t1\": [{\"gmid\": 1}], \"t2\": [{\"gmid\": 2}]}", HighlightDataNew.Data.class);
        // Reading once first shows that a second read still gives both served matches, one from t1
        // and one from t2.
        data.getListHighlight();
        assertEquals(2, data.getListHighlight().size());
    }

    @Test
    public void fewerThanSixStakesShowAChipEach() throws Exception {
        open("betdata");
        ButtonListData.Data.T1 stake = new ButtonListData.Data.T1();
        stake.buttonValue = 100;
        RecyclerView chips = activity.findViewById(R.id.stake_chips);
        // An adapter with two stakes replaces the served chips.
        chips.setAdapter(new ChipAdapter(activity, new ArrayList<>(Arrays.asList(stake, stake))));
        // The condition never holds, so the wait only lets the list lay out its rows before they
        // are counted.
        ServerRule.waitFor(() -> false);
        // Two stakes give two chips, not six.
        assertEquals(2, chips.getChildCount());
    }

    @Test
    public void teenPattiRunnerBetsInTheRound() throws Exception {
        open("betdata");
        // Chip 1 carries a stake of 500.
        chip(1);
        String body = bet("placebet", "Player A");
        // The bet goes in as a teen20 bet on Player A in the served round.
        assertTrue(body, body.contains("\"stake\":500") && body.contains("\"gtype\":\"teen20\"") && body.contains("\"nat\":\"Player A\"") && body.contains("\"roundid\":\"102240611105723\""));
        assertEquals("Bet placed", ShadowToast.getTextOfLatestToast());
    }
}
