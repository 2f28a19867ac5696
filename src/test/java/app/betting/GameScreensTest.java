/*
 * Robolectric tests that open MainActivity on a named screen through EXTRA_SCREEN. Each test waits
 * until a given list has rows filled from ServerRule, then taps through the screen. The tests
 * cover the folding rules list, tab selection and colours, the card and bet-editing flow with its
 * result toast, and the andar bahar child list with its card flip.
 */
package app.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.betting.adapters.TabAdapter;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;

/** The game screens that host the betting lists, fed by the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * loaded is the id of a RecyclerView that must exist and hold at least one child before the
     * test goes on. Until then, waitFor keeps checking.
     */
    private static View open(String screen, int loaded) throws Exception {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen);
        View root = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView();
        // Both checks are needed: the view can be absent while the screen builds, and present but
        // empty until the data arrives.
        ServerRule.waitFor(() -> root.findViewById(loaded) != null && ((RecyclerView) root.findViewById(loaded)).getChildCount() > 0);
        return root;
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void rulesSectionOpensGameTypesWhoseTapShowsRulesSecondTapFolds() throws Exception {
        // The rules screen nests lists: each section row holds a qList of game types, and each
        // type row holds its own qList of rules.
        View root = open("rules", R.id.recycler_view);
        RecyclerView sections = list(root, R.id.recycler_view);
        tap(sections.getChildAt(0).findViewById(R.id.container));
        RecyclerView types = sections.getChildAt(0).findViewById(R.id.qList);
        assertEquals(View.VISIBLE, types.getVisibility());
        tap(types.getChildAt(0).findViewById(R.id.container));
        RecyclerView rules = types.getChildAt(0).findViewById(R.id.qList);
        assertEquals("If a match is abandoned, all bets are void.", ((TextView) rules.getChildAt(1)).getText().toString());
        // A second tap on the same section header hides its qList again.
        tap(sections.getChildAt(0).findViewById(R.id.container));
        assertEquals(View.GONE, sections.getChildAt(0).findViewById(R.id.qList).getVisibility());
    }

    /**
     * Idles the main looper after the click, so posted list updates and visibility changes have
     * run before the next lookup.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabSwitchesAndRecolours() throws Exception {
        View root = open("teentest", R.id.tabs);
        RecyclerView tabs = list(root, R.id.tabs);
        // No idle follows this tap, so the title and colours are checked straight after the click.
        tabs.getChildAt(1).performClick();
        assertEquals("Pair plus A 4", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // The selected and unselected tabs get different colour resources, given here by raw
        // resource id.
        assertEquals(root.getContext().getColor(2131099857), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(root.getContext().getColor(2131099858), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        // A tap on the selected tab keeps it selected.
        tabs.getChildAt(1).performClick();
        // tabStatus is the adapter's selection flag for each tab, and it stays true after the
        // repeat tap.
        assertTrue(((TabAdapter) tabs.getAdapter()).tabs.get(1).tabStatus);
    }

    @Test
    public void cardOpensBetEditSetsStakeCloseDropsBetResultShowsWinner() throws Exception {
        View root = open("teentest", R.id.results);
        // Tapping the first card's name opens a dialog.
        list(root, R.id.recycler_view).getChildAt(0).findViewById(R.id.name).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        RecyclerView bets = list(root, R.id.bet_list);
        // The first bet's edit button fills the stake field with that bet's stake, 500.
        bets.getChildAt(0).findViewById(R.id.edit).performClick();
        TextView stake = root.findViewById(R.id.stake_input);
        assertEquals("500", stake.getText().toString());
        RecyclerView buttons = list(root, R.id.stake_chips);
        // The six stake chips load from the server after the edit, so the test waits for them
        // before tapping one.
        ServerRule.waitFor(() -> buttons.getChildCount() == 6);
        buttons.getChildAt(2).findViewById(R.id.button).performClick();
        assertEquals("1000", stake.getText().toString());
        bets.getChildAt(0).findViewById(R.id.close).performClick();
        // Closing the bet takes effect later, and the wait ends once the bet list is empty.
        ServerRule.waitFor(() -> bets.getChildCount() == 0);
        assertEquals(0, bets.getChildCount());
        // Tapping the second result shows a toast with the round id and its result.
        list(root, R.id.results).getChildAt(1).performClick();
        assertEquals("Round 102240611105639: 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jokerTurnsOverChildBets() throws Exception {
        View root = open("andarbahar3", R.id.recycler_view);
        RecyclerView children = list(root, R.id.recycler_view);
        // The adapter holds 13 items, whether or not all of them are laid out as child views.
        assertEquals(13, children.getAdapter().getItemCount());
        assertEquals("1", ((TextView) children.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("0", ((TextView) children.getChildAt(4).findViewById(R.id.name)).getText().toString());
        // A tap on a rate shows that rate in a toast.
        children.getChildAt(1).findViewById(R.id.rateText).performClick();
        assertEquals("Rate 11.5", ShadowToast.getTextOfLatestToast());
        // The face's rotation returns to 0 when the flip ends, so this wait covers the animation.
        // The back is checked as hidden only after that.
        ServerRule.waitFor(() -> root.findViewById(R.id.card_face).getRotationY() == 0f);
        assertEquals(View.GONE, root.findViewById(R.id.card_back).getVisibility());
        assertEquals(0f, root.findViewById(R.id.card_face).getRotationY(), 0f);
    }
}
