/*
 * Opens MainActivity on a named report screen against the ServerRule server and acts on rows of
 * its report_list RecyclerView. open must come first, because it sets list and waits for the first
 * rows. view reads a child of a laid-out row. Tests click toggles, checkboxes and action text,
 * then wait where the effect arrives through the main looper. Some rebind a row's holder directly
 * through the adapter, as a scroll would, to check which row state survives and which is cleared.
 */
package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.BaseViewHolder;
import app.report.adapter.AccountStatementDetailAdapter;
import app.report.adapter.BetStatementAdapter;
import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementDetailData;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.GameServer;
import server.ServerRule;

/** The statement detail, current bets, sports tree and bet statement lists act on their rows' taps. */
@RunWith(RobolectricTestRunner.class)
public class ReportListsTest {
    /**
     * Starts the server before each test and stops it after.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private RecyclerView list;

    private void open(String screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        list = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.report_list);
        // waitFor gives up after about four seconds without failing, so the row assertions that
        // follow are what catch a list that never fills.
        ServerRule.waitFor(() -> list.getChildCount() != 0);
    }

    private View view(int row, int id) {
        // Row indexes count laid-out child views, not adapter positions.
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void statementDetailRowToggleOpensAndClosesItsDetails() throws Exception {
        open("statementdetail");
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, view(0, R.id.detailsLayout).getVisibility());
        view(0, R.id.toggleButton).performClick();
        // The toggle's effect is awaited through the looper rather than asserted straight after
        // the click.
        ServerRule.waitFor(() -> view(0, R.id.detailsLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(0, R.id.detailsLayout).getVisibility());
        // Only the tapped row opens; row 1 stays closed.
        assertEquals(View.GONE, view(1, R.id.detailsLayout).getVisibility());
        view(0, R.id.toggleButton).performClick();
        ServerRule.waitFor(() -> view(0, R.id.detailsLayout).getVisibility() == View.GONE);
        assertEquals(View.GONE, view(0, R.id.detailsLayout).getVisibility());
    }

    @Test
    public void statementDetailHolderBoundAgainKeepsTheOpenRowOpenAndShowsTheNewRowsLabelAndBox() throws Exception {
        open("statementdetail");
        AccountStatementDetailAdapter adapter = (AccountStatementDetailAdapter) list.getAdapter();
        // The holder is taken from row 0's view so it can be bound again by hand.
        BaseViewHolder holder = RecyclerView.getChildViewHolderInt(list.getChildAt(0));
        view(0, R.id.toggleButton).performClick();
        ServerRule.waitFor(() -> view(0, R.id.detailsLayout).getVisibility() == View.VISIBLE);
        // Binding the same position again, as a scroll back would, must keep the open row open.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, view(0, R.id.detailsLayout).getVisibility());
        ((CheckBox) view(0, R.id.selecCheckBox)).setChecked(true);
        ((AccountStatementDetailData.Data.T2) adapter.items.get(1)).bhav = 0.0;
        // Rebinding the holder to row 1, whose bhav is now 0.0, must show an empty label with no
        // background and drop the checkbox state left from row 0.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) view(0, R.id.bhavLabel)).getText().toString());
        assertNull(view(0, R.id.bhavLabel).getBackground());
        assertFalse(((CheckBox) view(0, R.id.selecCheckBox)).isChecked());
    }

    @Test
    public void currentBetToggleFlipsItsCheckboxAndValueTapShowsTheValue() throws Exception {
        open("currentbets");
        CheckBox box = (CheckBox) view(1, R.id.selecCheckBox);
        view(1, R.id.toggleButton).performClick();
        // The toggle flips the checkbox directly, so no wait is needed.
        assertTrue(box.isChecked());
        view(1, R.id.toggleButton).performClick();
        assertTrue(!box.isChecked());
        view(0, R.id.betButton).performClick();
        // Row 0's bet button shows its value, 1.98, in a toast.
        assertEquals("1.98", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void treeRowTapPicksOnlyThatRow() throws Exception {
        open("tree");
        list.getChildAt(1).performClick();
        ServerRule.waitFor(() -> list.getChildAt(1).isSelected());
        // Selecting row 1 must leave row 0 unselected.
        assertTrue(list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());
    }

    @Test
    public void betStatementCancelsTheCheckedBetsAndTheTappedOneOnTheServer() throws Exception {
        // posted is static, so it is cleared here to keep earlier tests' bodies out of the check.
        GameServer.posted.clear();
        open("betstatement");
        ((CheckBox) view(0, R.id.selecCheckBox)).setChecked(true);
        // With row 0 checked, tapping row 1's action must cancel both bets, so the body names both
        // and the toast counts 2.
        view(1, R.id.actionText).performClick();
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        String body = GameServer.posted.get("cancelbet");
        assertTrue(body, body.contains("\"nat\":\"Player A\"") && body.contains("\"nat\":\"Pair plus A\""));
        assertEquals("Cancelled 2 bets", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void betStatementHolderBoundForAnotherBetShowsThatBetsSelection() throws Exception {
        open("betstatement");
        BetStatementAdapter adapter = (BetStatementAdapter) list.getAdapter();
        // The adapter's selection listener is the fragment, cast here so its selected set can be
        // read.
        BetStatementFragment fragment = (BetStatementFragment) adapter.selectionListener;
        CheckBox box = (CheckBox) view(0, R.id.selecCheckBox);
        box.setChecked(true);
        // Binding row 0's holder to bet 1 must clear the box on screen while the fragment keeps
        // bet 0 as its only selection.
        adapter.onBindViewHolder(RecyclerView.getChildViewHolderInt(list.getChildAt(0)), 1);
        assertFalse(box.isChecked());
        assertEquals(1, fragment.selected.size());
        assertTrue(fragment.selected.contains(adapter.items.get(0)));
    }
}
