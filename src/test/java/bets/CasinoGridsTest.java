/*
 * Robolectric tests that start MainActivity on a screen chosen through EXTRA_SCREEN, wait for the
 * rows the server's data fills, and check what those rows show and what a tap on them opens. Most
 * tests go through grid. It opens a casino game's grid list, waits for a laid-out row and checks
 * one label. It then sends a down and an up touch to a chosen view, drains the main looper and
 * reads the bet line of the newest dialog. The remaining tests read the game book, the rules
 * dialog, the kbc and roulette grids and the table bet slip directly.
 */
package bets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.ServerRule;

/** The casino game screen's sub-bet grid of each table shows the server's round; a tapped runner opens its bet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class CasinoGridsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Waits longer than ServerRule's wait: a grid's data comes after the round (loaded machines). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Three back-to-back waits on the same condition give a slow grid up to three times one
        // ServerRule.waitFor; the loop never checks the condition afterwards, so a row still
        // missing shows up as a failing read in the caller.
        for (int i = 0; i < 3; i++) ServerRule.waitFor(condition);
    }

    private static MainActivity open(String screen) {
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up as soon as this returns.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen)).setup().get();
    }

    /** Opens table game's screen; row shows shown (in its id view), a tap on its view tap opens the bet on bet. */
    private static void grid(String game, int row, int id, String shown, int tap, String bet) throws Exception {
        RecyclerView grid = open("casinogame/" + game).findViewById(R.id.grid_list);
        // Waiting for a non-zero width as well as the row count makes sure the row has been laid
        // out; before that its drawing rect is empty and the touch below would land at its origin.
        await(() -> grid.getChildCount() > row && grid.getChildAt(row).getWidth() > 0);
        View cell = grid.getChildAt(row);
        assertEquals(shown, ((TextView) cell.findViewById(id)).getText().toString());
        // A finger on the tapped view's middle: a view that takes no taps leaves them to the cell.
        Rect at = new Rect();
        // A tap id of 0 aims at the cell itself rather than at one of its children.
        View target = tap == 0 ? cell : cell.findViewById(tap);
        target.getDrawingRect(at);
        // getDrawingRect is in the target's own coordinates but the events go to the cell, so the
        // rect is moved into the cell's coordinates; a 60 px wide target at left 100 gives a
        // centre x of 130.
        if (target != cell) ((ViewGroup) cell).offsetDescendantRectToMyCoords(target, at);
        // The down and the up share position and downTime, so the cell sees a single tap and
        // passes it to whichever child under that point takes it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0));
        // The click handler and the dialog's showing run as posted main-looper work, so the looper
        // is drained before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The bet's summary, such as 'Heart BACK 3.8' (runner, side and rate), is the first child
        // of the layout that holds the stake chips.
        assertEquals(bet, ((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.stake_chips).getParent()).getChildAt(0)).getText().toString());
    }

    private static void runner(String game, int row, String shown, String bet) throws Exception {
        // Runner rows show their label in name and take the tap on their rate view.
        grid(game, row, R.id.name, shown, R.id.rateText, bet);
    }

    @Test
    public void cardSuitRowsPairKingsWithTheirSuits() throws Exception {
        runner("race20", 1, "KHH Heart", "Heart BACK 3.8");
    }

    @Test
    public void subBetCellsTakeTheThirteenCardLabels() throws Exception {
        runner("lucky7b", 12, "K Card K", "Card K BACK 12.1");
    }

    @Test
    public void labelCellsAreLettered() throws Exception {
        runner("poker6", 5, "F Player", "Player BACK 5.85");
    }

    @Test
    public void outcomeCells() throws Exception {
        runner("dt6", 2, "Tie", "Tie BACK 2.08");
    }

    @Test
    public void indexedRowsAreNumbered() throws Exception {
        runner("card32", 3, "4 Player 11", "Player 11 BACK 3.65");
    }

    @Test
    public void itemDetailRows() throws Exception {
        runner("aaa", 1, "Akbar", "Akbar BACK 2.15");
    }

    @Test
    public void sportDetailRows() throws Exception {
        runner("superover", 1, "South Africa", "South Africa BACK 2");
    }

    @Test
    public void subRows() throws Exception {
        runner("btable", 3, "Dharam Veer", "Dharam Veer BACK 3.35");
    }

    @Test
    public void subTabRows() throws Exception {
        runner("war", 5, "Player 6", "Player 6 BACK 2.22");
    }

    @Test
    public void subItemRows() throws Exception {
        runner("3cardj", 1, "Even", "Even BACK 1.95");
    }

    @Test
    public void actionRowsShowThreeRunnersSideBySide() throws Exception {
        // Here the label and the tapped view are the same, so shown and bet carry the same runner
        // and rate.
        grid("teen", 1, R.id.text_view2, "Pair C 3.15", R.id.text_view2, "Pair C BACK 3.15");
    }

    @Test
    public void flexCellTellsItsPositionWhoseRunnerIsBet() throws Exception {
        grid("teen8", 6, R.id.name, "Player 7", R.id.rateText, "Player 7 BACK 7.8");
    }

    @Test
    public void gameScreenShowsEachRunnersBookNumberedRedWhenALoss() throws Exception {
        MainActivity activity = open("game");
        com.apps.project5.Start.finishPageLoads(activity.getWindow().getDecorView());
        RecyclerView book = activity.findViewById(R.id.book_list);
        // The book holds exactly two rows here; the second, runner 2 with -500, is the loss
        // checked below.
        await(() -> book.getChildCount() == 2);
        TextView amount = book.getChildAt(1).findViewById(R.id.amount);
        assertEquals("2 -500", ((TextView) book.getChildAt(1).findViewById(R.id.name)).getText() + " " + amount.getText());
        assertEquals(Color.RED, amount.getCurrentTextColor());
    }

    @Test
    public void superOverInfoShowsEachCardsRuns() throws Exception {
        MainActivity activity = open("casinogame/superover");
        activity.findViewById(R.id.menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rules = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The rules list only fills after the menu click opens the dialog, so the wait follows it;
        // row 6 is the last of seven.
        await(() -> rules.getChildCount() == 7);
        assertEquals("Wicket", ((TextView) rules.getChildAt(6).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void cardSuitGridShowsACardARowWithItsSuit() throws Exception {
        grid("cards13", 1, R.id.name, "heart Card 2", R.id.name, "Card 2 BACK 11.55");
    }

    @Test
    public void kbcBookLabelsEachQuitChoice() throws Exception {
        RecyclerView grid = open("casinogame/kbc").findViewById(R.id.grid_list);
        await(() -> grid.getChildCount() == 3);
        assertEquals("50-50 Quit", ((TextView) grid.getChildAt(1).findViewById(R.id.typeText)).getText().toString());
        assertEquals(Color.parseColor("#115DBF"), ((TextView) grid.getChildAt(2).findViewById(R.id.typeText)).getCurrentTextColor());
    }

    @Test
    public void tableEditBetPanelShowsTheBetSlipRedWhenALoss() throws Exception {
        MainActivity activity = open("casinotable");
        RecyclerView slip = activity.findViewById(R.id.bet_slip);
        // The slip's adapter is set only after the screen's data arrives, so the panel is opened
        // once it exists.
        await(() -> slip.getAdapter() != null);
        activity.findViewById(R.id.casino_table_action).performClick();
        await(() -> {
            // The slip is measured and laid out on each poll, 480 px wide and up to 2000 px tall,
            // because a RecyclerView attaches rows only during layout; without it the count could
            // lag behind the adapter's data.
            slip.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            slip.layout(0, 0, 480, 2000);
            return slip.getChildCount() == 4;
        });
        TextView profit = slip.getChildAt(1).findViewById(R.id.profit);
        assertEquals("Low Card -200", ((TextView) slip.getChildAt(1).findViewById(R.id.nation)).getText() + " " + profit.getText());
        assertEquals(activity.getColor(android.R.color.holo_red_dark), profit.getCurrentTextColor());
        // A row with no amount or profit yet shows them empty.
        assertEquals("", ((TextView) slip.getChildAt(3).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void rouletteShowsTheUsersBetsNamedBySpot() throws Exception {
        RecyclerView grid = open("casinogame/roulette").findViewById(R.id.grid_list);
        // Of the three rows the bet checked is the second, whose name gives the spot and whose
        // amount is printed as a decimal, 200.0.
        await(() -> grid.getChildCount() == 3);
        View row = grid.getChildAt(1);
        assertEquals("Black 2 200.0", ((TextView) row.findViewById(R.id.nameText)).getText() + " " + ((TextView) row.findViewById(R.id.amountText)).getText());
    }
}
