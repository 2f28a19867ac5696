/*
 * Row holder whose binding field OutcomeAdapter fills in right after construction.
 */
package app.betting.adapters;

import app.statement.binding.OutcomeBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class OutcomeHolder extends BaseViewHolder {
    public OutcomeBinding binding;

    public OutcomeHolder(View v) {
        super(v);
    }

}
