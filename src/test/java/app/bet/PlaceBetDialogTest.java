/*
 * Robolectric tests of the place-bet dialog, run with ServerRule answering requests. Each test
 * opens the dialog on one runner with a chosen list of stakes. It then checks the stake and coin
 * chip lists built from those stakes. The second test also taps a stake chip and a coin, places
 * the bet and waits for the confirmation toast.
 */
package app.bet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.views.main.MainActivity;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;

/** The place-bet dialog: a stake chip and a coin chip a stake, a chip or coin fills the stake, Place Bet posts the bet to the server. */
@RunWith(RobolectricTestRunner.class)
public class PlaceBetDialogTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Opens the dialog on the runner Player A with the given stakes; its root view. */
    private static View open(int... values) {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<ButtonListData.Data.T1> stakes = new ArrayList<>();
        for (int value : values) {
            // Each value becomes one stake entry, in the order given.
            ButtonListData.Data.T1 stake = new ButtonListData.Data.T1();
            stake.buttonValue = value;
            stakes.add(stake);
        }
        TeenPatti20Data.Data.Sub runner = new TeenPatti20Data.Data.Sub();
        runner.sid = 1;
        runner.nat = "Player A";
        runner.b = 1.98;
        PlaceBetDialog dialog = new PlaceBetDialog(stakes, "teen20", "BACK", runner);
        dialog.show(activity.getSupportFragmentManager(), "Casino_Place_Bet_Dialog");
        // Idling the main looper runs the pending fragment transaction and first layout, so the
        // dialog's views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The place button's root view is the root of the dialog window, from which every other
        // dialog view can be found by id.
        return dialog.mDialog.findViewById(R.id.place_button).getRootView();
    }

    @Test
    public void fewerThanSixStakesShowOneChipAndCoinEach() {
        View root = open(100, 500, 1000);
        RecyclerView chips = root.findViewById(R.id.stake_chips);
        assertEquals(3, chips.getChildCount());
        // With three stakes the chip at index 2 is the last one, and its divider is hidden.
        assertEquals(View.GONE, chips.getChildAt(2).findViewById(R.id.divider).getVisibility());
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.coin_chips)).getChildCount());
    }

    @Test
    public void chipFillsTheStakeAndPlaceBetPostsIt() throws Exception {
        View root = open(100, 500, 1000, 5000, 10000, 25000);
        RecyclerView chips = root.findViewById(R.id.stake_chips);
        assertEquals(6, chips.getChildCount());
        // The last of six chips hides its divider as well.
        assertEquals(View.GONE, chips.getChildAt(5).findViewById(R.id.divider).getVisibility());
        chips.getChildAt(1).findViewById(R.id.button).performClick();
        EditText stake = root.findViewById(R.id.stake_input);
        // Tapping the chip at index 1 puts its value, 500, in the stake field.
        assertEquals("500", stake.getText().toString());
        RecyclerView coins = root.findViewById(R.id.coin_chips);
        coins.getChildAt(2).performClick();
        // The coin tap also rewrites the stake field, which the test expects to read 1000
        // afterwards.
        assertEquals("1000", stake.getText().toString());
        root.findViewById(R.id.place_button).performClick();
        // The answer to the bet arrives after the click returns, so waitFor polls until some toast
        // exists before its text is checked.
        ServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Bet placed", ShadowToast.getTextOfLatestToast());
    }
}
