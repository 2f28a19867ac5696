/*
 * Loads the withdraw amount fragment into a Robolectric activity backed by the server from
 * ServerRule, and checks the whole flow through it. The fragment is added through a
 * BackStackRecord, and the main looper is idled to run that commit. The test then waits for the
 * user data and the quick-amount grid before it clicks anything. The ceiling is the balance 15250
 * plus the exposure -500, which is 14750. So 14751 sets a field error and 14750 is sent.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.BackStackRecord;
import com.apps.project5.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;

/** The withdraw amount: a quick amount fills it; above balance plus exposure it is refused; within it, the request goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAmountFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void refusesTooMuchAndSendsTheRequest() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawAmountFragment fragment = new WithdrawAmountFragment();
        Bundle arguments = new Bundle();
        arguments.putString("wid", "7");
        fragment.k0(arguments);
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        // Opcode 2 is a replace into the activity's content view with no tag, and the commit only
        // runs once the looper is idled.
        transaction.doAddOp(android.R.id.content, fragment, null, 2);
        transaction.commitInternal(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The server's user: balance 15250, exposure -500.
        ServerRule.waitFor(() -> String.valueOf(utils.DateConverter.getUserJson()).contains("15250"));
        EditText amount = activity.findViewById(R.id.amount_input);
        // A quick amount of the server's grid fills the field.
        android.widget.GridLayout grid = (android.widget.GridLayout) ((android.view.ViewGroup) amount.getParent().getParent()).getChildAt(1);
        ServerRule.waitFor(() -> grid.getChildCount() == 5);
        grid.getChildAt(1).performClick();
        assertEquals("1000", amount.getText().toString());
        // One above 15250 + (-500).
        amount.setText("14751");
        activity.findViewById(R.id.withdraw_submit).performClick();
        assertEquals("Please enter valid withdraw amount.", fragment.binding.getAmountLayout().getError().toString());
        // Exactly the ceiling passes, so the limit is inclusive.
        amount.setText("14750");
        activity.findViewById(R.id.withdraw_submit).performClick();
        // The request is asynchronous, so the toast is only read once a response has arrived.
        ServerRule.waitFor(() -> fragment.withdrawSubscriber.getLastResponse() != null);
        assertEquals("Withdraw request sent.", ShadowToast.getTextOfLatestToast());
    }
}
