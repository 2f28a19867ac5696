/*
 * Holds a BetStatementBinding together with the statement row's views, which are looked up by id
 * from the given view when the holder is built. Every field is final, so the holder stays tied to
 * that one view. StatementCheckListener, for any kind other than 0, casts its holder to this type
 * to set selectCheckBox.
 */
package app.report.adapter;

import app.statement.binding.BetStatementBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.apps.project5.R;

import app.bridge2.BaseViewHolder;

/** View holder: BetStatementBindingHolder. */
public final class BetStatementBindingHolder extends BaseViewHolder {
    /**
     * Kept exactly as passed in; the view fields below come from the view argument, not from this
     * binding.
     */
    public final BetStatementBinding binding;
    public final TextView rateText;
    public final TextView stakeText;
    public final TextView profitText;
    public final TextView dateText;
    public final TextView ipText;
    public final TextView actionText;
    public final AppCompatCheckBox selectCheckBox;
    public final View colorStrip;

    public BetStatementBindingHolder(View view, BetStatementBinding betStatementBinding) {
        super(view);
        this.binding = betStatementBinding;
        this.colorStrip = view.findViewById(R.id.colorStrip);
        this.rateText = view.findViewById(R.id.rateText);
        this.stakeText = view.findViewById(R.id.stakeText);
        this.profitText = view.findViewById(R.id.profitText);
        this.dateText = view.findViewById(R.id.dateText);
        this.ipText = view.findViewById(R.id.ipText);
        this.actionText = view.findViewById(R.id.actionText);
        this.selectCheckBox = view.findViewById(R.id.selecCheckBox);
    }
}
