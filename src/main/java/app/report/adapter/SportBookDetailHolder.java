/*
 * Wraps a SportBookDetailRowBinding, passing its root view to the base holder;
 * SportBookDetailAdapter reaches the binding through this holder on every bind.
 */
package app.report.adapter;

import app.statement.binding.SportBookDetailRowBinding;

import app.bridge2.BaseViewHolder;

/** View holder: SportBookDetailHolder. */
public final class SportBookDetailHolder extends BaseViewHolder {
    public final SportBookDetailRowBinding binding;

    public SportBookDetailHolder(SportBookDetailRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
