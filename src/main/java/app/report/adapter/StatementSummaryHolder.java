/*
 * A holder whose text fields start null; StatementSummaryAdapter.onCreateViewHolder sets them, and
 * each bind fills them.
 */
package app.report.adapter;

import android.view.View;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

/** View holder: StatementSummaryHolder. */
public final class StatementSummaryHolder extends BaseViewHolder {
    public TextView nameText;
    public TextView conNameText;
    public TextView rankText;
    public TextView pointText;
    public TextView amountText;
    public TextView winAmountText;

    public StatementSummaryHolder(View view) {
        super(view);
    }
}
