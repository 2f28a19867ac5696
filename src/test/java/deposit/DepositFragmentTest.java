/*
 * Opens the deposit screen against the test server and taps its children by position. The first
 * child shows the note popup, a quick amount fills the amount field, and two contact rows either
 * start a link or show a toast. A statement row toggles its details, and another test swaps in an
 * error answer for the statement.
 */
package deposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import popup.PopupUtils;
import com.sun.net.httpserver.HttpServer;
import server.ServerRule;

/** The deposit screen's taps through app.ui.click.ClickDispatcher: the note popup, contact links and statement rows. */
@RunWith(RobolectricTestRunner.class)
public class DepositFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept from open() so the contact tap can read the activity the screen started.
     */
    private MainActivity activity;

    private ViewGroup open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "deposit");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_container)).getChildAt(0);
        // The screen's rows arrive from the server after setup, so the root is polled until it has
        // children.
        ServerRule.waitFor(() -> root.getChildCount() != 0);
        return root;
    }

    @Test
    public void anErrorAnswerShowsNoRows() throws Exception {
        HttpServer error = ServerRule.error("deposit/statement");
        try {
            assertEquals(0, open().getChildCount());
        } finally {
            // stop(0) shuts the error server down without waiting for open exchanges.
            error.stop(0);
        }
    }

    @Test
    public void noteContactsAndStatementRowsAnswerTheirTaps() throws Exception {
        ViewGroup root = open();
        root.getChildAt(0).performClick();
        assertEquals("Deposits are credited once the payment is verified.", ((TextView) PopupUtils.shown.getContentView()).getText());
        // A quick amount fills the amount.
        ((ViewGroup) root.getChildAt(2)).getChildAt(2).performClick();
        assertEquals("1000", ((TextView) root.getChildAt(1)).getText().toString());
        root.getChildAt(3).performClick();
        // Child 3 is a contact link; Robolectric records the started intent, whose data is the
        // link itself.
        assertEquals("https://wa.me/910000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        root.getChildAt(4).performClick();
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
        View row = root.getChildAt(5);
        // A statement row's tap toggles its details: the first click shows them, and the second
        // hides them again.
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.detailsLayout).getVisibility());
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.detailsLayout).getVisibility());
    }
}
