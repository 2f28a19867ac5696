package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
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
    @Rule
    public final ServerRule server = new ServerRule();
    private RecyclerView list;

    private void open(String screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, screen);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.report_list);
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
        assertEquals("16000", text(0, R.id.debitText));
        assertEquals("-", text(0, R.id.creditText));
        assertEquals("-500", text(1, R.id.creditText));
        assertEquals("-", text(1, R.id.debitText));
        assertEquals("15500", text(1, R.id.balanceText));
        list.getChildAt(3).findViewById(R.id.table).performClick();
        assertEquals("Withdraw", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityLogShowsLoginsWithoutTheDetail() throws Exception {
        open("activity");
        assertEquals(2, list.getChildCount());
        assertEquals("demo", text(0, R.id.userNameText));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.detailText).getVisibility());
        list.getChildAt(0).findViewById(R.id.ipText).performClick();
        assertEquals("127.0.0.1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLogShowsTheDetail() throws Exception {
        open("passwordlog");
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.detailText).getVisibility());
        assertEquals("Password changed", text(1, R.id.detailText));
    }

    @Test
    public void betReportShowsBetsAndResultsWithTheRunningTotal() throws Exception {
        open("betreport");
        assertEquals(2, list.getChildCount());
        assertEquals("Bet", text(0, R.id.typeText));
        assertEquals("-500", text(0, R.id.amountText));
        assertEquals("102240611105723", text(0, R.id.roundIdText));
        assertEquals("16490", text(1, R.id.totalText));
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
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, buyout.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        buyout.performClick();
        assertEquals("TX-5503", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void casinoResultsTapReachesTheScreenWithTheResultAndItsTable() throws Exception {
        open("casinoresults");
        assertEquals(3, list.getChildCount());
        assertEquals("Player B", text(1, R.id.winnerText));
        list.getChildAt(0).performClick();
        assertEquals("teen20 102240611105701: Player A", ShadowToast.getTextOfLatestToast());
    }
}
