/*
 * Shows one round's detail as a single TextView built in onCreateView from the detail given to the
 * constructor.
 */
package betdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.apps.project5.network.model.AccountStatementDetailData;

/** A round's detail: its description, then each bet with its stake and win. */
public class BetDetailDialog extends DialogFragment {
    private final AccountStatementDetailData detail;

    public BetDetailDialog(AccountStatementDetailData detail) {
        this.detail = detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null t1 starts the text empty and a null t2 adds no bet lines, so a detail with
        // neither shows an empty view.
        StringBuilder text = new StringBuilder(detail.data.t1 == null ? "" : detail.data.t1.rdesc);
        if (detail.data.t2 != null) {
            for (AccountStatementDetailData.Data.T2 bet : detail.data.t2) {
                // E.g. runner "Player A", btype "back" and amt 100 add the line "Player A back 100
                // → " followed by getWinLoss().
                text.append('\n').append(bet.nat).append(' ').append(bet.btype).append(' ').append(bet.amt).append(" → ").append(bet.getWinLoss());
            }
        }
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        return view;
    }
}
