/*
 * A plain holder whose view fields start null; BetStatementAdapter.onCreateViewHolder fills them
 * right after construction, and StatementCheckListener kind 0 casts to this type to reach
 * selectCheckBox.
 */
package app.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.bridge2.BaseViewHolder;

/** View holder: BetStatementHolder. */
public final class BetStatementHolder extends BaseViewHolder {
    /**
     * BetStatementAdapter assigns these after inflation.
     */
    public TextView rateText;
    public TextView stakeText;
    public TextView profitText;
    public TextView dateText;
    public TextView ipText;
    public TextView actionText;
    public AppCompatCheckBox selectCheckBox;
    public View colorStrip;

    public BetStatementHolder(View view) {
        super(view);
    }
}
