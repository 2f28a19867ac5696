/*
 * Opens each report screen of MainActivity against the ServerRule server and checks the rows its
 * adapter lays out from the server's data. open sets activity and list and waits for the first
 * rows, so every test calls it before reading cells. text reads a TextView from one laid-out row.
 * Several tests build or rebind adapters by hand, with extra rows or a fresh holder, to show that
 * a reused holder shows only its bound row. One test swaps in error servers to show that a failed
 * answer leaves the list empty.
 */
package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.BaseViewHolder;
import app.report.adapter.AccountDabbaAdapter;
import app.report.adapter.StatementSummaryAdapter;
import app.report.adapter.TpReportAdapter;
import com.apps.project5.R;
import com.apps.project5.network.model.TPReportData;
import com.apps.project5.views.main.MainActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;

/** Each report screen opened from MainActivity lists the server's report through its adapter. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Starts the server before each test and stops it after.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private RecyclerView list;
    private MainActivity activity;

    private void open(String screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        // The activity is kept so tests can reach the search box and build adapters with it.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.report_list);
        // waitFor returns after about four seconds even with no rows, which the error test relies
        // on before asserting a count of 0.
        ServerRule.waitFor(() -> list.getChildCount() != 0);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void statementPutsNegativeAmountsUnderCreditAndOthersUnderDebit() throws Exception {
        open("statement");
        assertEquals(4, list.getChildCount());
        assertEquals("1", text(0, R.id.indexText));
        assertTrue(text(0, R.id.dateText).startsWith("11/06/2024 "));
        // A positive amount goes under debit and credit shows a dash; row 1's -500 goes under
        // credit.
        assertEquals("16000", text(0, R.id.debitText));
        assertEquals("-", text(0, R.id.creditText));
        assertEquals("-500", text(1, R.id.creditText));
        assertEquals("-", text(1, R.id.debitText));
        // Row 1's balance of 15500 follows row 0's 16000 less the 500.
        assertEquals("15500", text(1, R.id.balanceText));
        // Tapping a row's table toasts its type, here Withdraw for row 3.
        list.getChildAt(3).findViewById(R.id.table).performClick();
        assertEquals("Withdraw", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityLogShowsLoginsWithoutTheDetail() throws Exception {
        open("activity");
        assertEquals(2, list.getChildCount());
        assertEquals("demo", text(0, R.id.userNameText));
        // The activity log hides the detail cell.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.detailText).getVisibility());
        list.getChildAt(0).findViewById(R.id.ipText).performClick();
        assertEquals("127.0.0.1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLogShowsTheDetail() throws Exception {
        open("passwordlog");
        // The password log shows the detail cell, labelled Action.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.detailText).getVisibility());
        assertEquals("Password changed", text(1, R.id.detailText));
        assertEquals("Action", text(1, R.id.actionLabel));
    }

    @Test
    public void aReportAnsweredWithAnErrorShowsNoRows() throws Exception {
        // No answer (its file missing), then one whose status isn't 200.
        HttpServer empty = ServerRule.error();
        try {
            // ServerRule.error with no paths serves an empty data folder, so coupons gets no
            // answer at all.
            open("coupons");
            assertEquals(0, list.getChildCount());
        } finally {
            // The server is stopped in finally so a failed assertion can't leave it answering the
            // next open.
            empty.stop(0);
        }
        // Only dabba gets a file here, and that file holds the status-500 answer.
        HttpServer error = ServerRule.error("reports/dabba");
        try {
            open("dabba");
            assertEquals(0, list.getChildCount());
        } finally {
            error.stop(0);
        }
    }

    @Test
    public void betReportShowsBetsAndResultsWithTheRunningTotal() throws Exception {
        open("betreport");
        assertEquals(2, list.getChildCount());
        assertEquals("Bet", text(0, R.id.typeText));
        assertEquals("-500", text(0, R.id.amountText));
        assertEquals("102240611105723", text(0, R.id.roundIdText));
        assertEquals("16490", text(1, R.id.totalText));
        // The colour is compared as the resolved int from the app's resources.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.deep_green), ((TextView) list.getChildAt(1).findViewById(R.id.totalText)).getCurrentTextColor());
    }

    @Test
    public void tpReportShowsTheTransactionsAndRunnerModesTakeATap() throws Exception {
        open("tpreport");
        assertEquals(3, list.getChildCount());
        assertEquals("Aviator", text(0, R.id.tv_game));
        assertEquals("DEBIT", text(0, R.id.tv_tranMode));
        assertEquals("200", text(0, R.id.tv_tranAmount));
        assertEquals("AV-88213", text(0, R.id.tv_reference));
        assertEquals("TX-5502", text(1, R.id.tv_tranID));
        assertEquals("15422", text(1, R.id.tv_balance));
        TextView buyout = list.getChildAt(2).findViewById(R.id.tv_tranMode);
        // Masking with the flag tests the underline bit alone, whatever other paint flags are set.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, buyout.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        buyout.performClick();
        // Tapping the underlined mode toasts that row's transaction id.
        assertEquals("TX-5503", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tpReportHolderBoundAgainForAnotherTypeKeepsNoneOfTheEarlierRowsCells() throws Exception {
        open("tpreport");
        TpReportAdapter shown = (TpReportAdapter) list.getAdapter();
        // The shown rows are copied, then a binary row (position 3) and a bti row (position 4) are
        // appended. Gson's fromJson(String) accepts these unquoted keys and single quotes.
        List<TPReportData.Datum> rows = new ArrayList<>(shown.items);
        rows.addAll(Arrays.asList(new Gson().fromJson("[{gname: 'Up', gtype: 'binary', mname: 'EUR/USD', ttype: 'CREDIT', edt: '2024-06-11 12:30:00.000', rid: 'BN-1', tid: 'TX-5504', refid: 'RF-1', winloss: '80', amt: 100, rate: 1.8, tslot: 30, mval: '1.08', total: 15652},"
                + "{gname: 'Cricket', gtype: 'bti', ttype: 'DEBIT', edt: '2024-06-11 12:40:00.000', rid: 'BT-1', tid: 'TX-5505', amt: 50, total: 15602}]", TPReportData.Datum[].class)));
        // The new adapter reuses the shown adapter's click listener, so taps go where they would
        // on screen.
        TpReportAdapter adapter = new TpReportAdapter(activity, rows, shown.clickListener);
        // One holder is created and bound to positions 3, 2, 4 and 0 in turn, as a recycled holder
        // would be.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        TextView mode = holder.itemView.findViewById(R.id.tv_tranMode);
        adapter.onBindViewHolder(holder, 3);
        // Binding the buyout row after the binary row must hide the rate, PnL, slot and mval cells
        // the binary row showed.
        adapter.onBindViewHolder(holder, 2);
        for (int id : new int[] {R.id.tv_tranRate, R.id.tv_tranPnL, R.id.slotText, R.id.mvalText}) {
            assertEquals(View.GONE, holder.itemView.findViewById(id).getVisibility());
        }
        adapter.onBindViewHolder(holder, 4);
        // After the buyout row, the bti row must lose the underline and the tap.
        assertEquals(0, mode.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        assertFalse(mode.isClickable());
        adapter.onBindViewHolder(holder, 0);
        // Going back to row 0 must show the game cell again.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_game).getVisibility());
    }

    @Test
    public void casinoResultsTapReachesTheScreenWithTheResultAndItsTable() throws Exception {
        open("casinoresults");
        assertEquals(3, list.getChildCount());
        assertEquals("Player B", text(1, R.id.winnerText));
        list.getChildAt(0).performClick();
        // The toast joins the game type, round id and winner of the tapped result.
        assertEquals("teen20 102240611105701: Player A", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNarrowsEachSearchableReportAndAnEmptySearchShowsAllAgain() throws Exception {
        // Each entry gives the screen, the query, the row count while searching and the count
        // after clearing. For example, statement goes from 4 rows to 2 on TEENPATTI.
        String[][] searches = {{"statement", "TEENPATTI", "2", "4"}, {"activity", "10.0.2", "1", "2"}, {"betreport", "result", "1", "2"}, {"casinoresults", "player a", "2", "3"}};
        for (String[] search : searches) {
            open(search[0]);
            EditText box = activity.findViewById(R.id.search_text);
            box.setText(search[1]);
            // Idling the main looper runs work the text change posted before rows are counted.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen name is the failure message, so a failing entry names itself.
            assertEquals(search[0], Integer.parseInt(search[2]), list.getChildCount());
            box.setText("");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(search[0], Integer.parseInt(search[3]), list.getChildCount());
        }
    }

    @Test
    public void dabbaRowTapOpensTheRunnersWithTheGainAndASecondTapClosesThem() throws Exception {
        open("dabba");
        assertEquals("Dabba 102240611105701", text(0, R.id.tv_name));
        assertEquals("1250.5", text(0, R.id.tv_max));
        // The first tap opens the row's details.
        list.getChildAt(0).findViewById(R.id.llcontainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_details).getVisibility());
        assertEquals("Yeah..!\nYour Gain is 750", text(0, R.id.title_text_view));
        // Two runner views are added to llcontain1, and the closing tap removes them again.
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.llcontain1)).getChildCount());
        list.getChildAt(0).findViewById(R.id.llcontainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_details).getVisibility());
        assertEquals(0, ((ViewGroup) list.getChildAt(0).findViewById(R.id.llcontain1)).getChildCount());
    }

    @Test
    public void dabbaHolderShowsItsBoundRowKeepsTheOpenRowOpenAndTakesOneListMissing() throws Exception {
        open("dabba");
        list.getChildAt(0).findViewById(R.id.llcontainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountDabbaAdapter adapter = (AccountDabbaAdapter) list.getAdapter();
        // A scroll back binds the open row again.
        adapter.onBindViewHolder(RecyclerView.getChildViewHolderInt(list.getChildAt(0)), 0);
        // The rebind keeps both the open details and the two runner views.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_details).getVisibility());
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.llcontain1)).getChildCount());
        // A holder bound before it has an adapter position.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // A holder with no adapter position must still show the row it is bound to.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Dabba 102240611105639", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        // This adapter gets a copy of the first-level list and null for the other list. Setting
        // expandedIndex opens row 0 without a tap.
        AccountDabbaAdapter noSecond = new AccountDabbaAdapter(activity, adapter.items, new ArrayList(adapter.firstLevelItems), null, adapter.rowClickListener);
        noSecond.expandedIndex = 0;
        noSecond.onBindViewHolder(holder, 0);
        // The open row still lays out the two first-level runners with the other list missing.
        assertEquals(2, ((ViewGroup) holder.itemView.findViewById(R.id.llcontain1)).getChildCount());
    }

    @Test
    public void summaryShowsContestRankPointsAndWin() throws Exception {
        open("summary");
        assertEquals(2, list.getChildCount());
        assertEquals("Daily Cream", text(0, R.id.conNameText));
        assertEquals("84.26", text(0, R.id.pointText));
        assertEquals("450", text(0, R.id.winAmount));
    }

    @Test
    public void summaryHolderBoundBeforeItHasAPositionShowsItsBoundRow() throws Exception {
        open("summary");
        StatementSummaryAdapter adapter = (StatementSummaryAdapter) list.getAdapter();
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // A fresh holder with no position must show its bound row, row 1.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Weekend Cup", ((TextView) holder.itemView.findViewById(R.id.conNameText)).getText().toString());
    }

    @Test
    public void sportBookDetailShowsTheStartDates() throws Exception {
        open("sportbook");
        // The start date is shown as day/month/year with seconds.
        assertEquals("11/06/2024 19:30:00", text(0, R.id.dateText));
    }

    @Test
    public void couponsShowCodeAndTitle() throws Exception {
        open("coupons");
        assertEquals("WEEKEND25", text(1, R.id.couponCode));
        assertEquals("25% back on weekend losses", text(1, R.id.couponTitle));
    }
}
