/*
 * Builds a plain text view of one statement entry's detail: onCreateView reads the detail given to
 * the constructor and puts its round description and one line per bet into a single TextView.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.apps.project5.network.model.AccountStatementDetailData;

/** A statement entry's detail: the round's description, then each bet (runner, amount, win/loss) a line. */
public class StatementDetailDialog extends DialogFragment {
    public final String dialogTag = "Statement_Detail_Dialog";
    private final AccountStatementDetailData detail;

    public StatementDetailDialog(AccountStatementDetailData detail) {
        this.detail = detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder(detail.data.t1.rdesc);
        for (AccountStatementDetailData.Data.T2 bet : detail.data.t2) {
            // Each bet adds a line such as "Player A: 100 / " followed by getWinLoss(); the
            // StringBuilder goes straight to setText as a CharSequence.
            text.append('\n').append(bet.nat).append(": ").append(bet.amt).append(" / ").append(bet.getWinLoss());
        }
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        return view;
    }
}
