/*
 * Wraps a current bets binding, with its root view as the row view.
 */
package app.report.adapter;

import app.statement.binding.CurrentBetsBinding;

import app.bridge2.BaseViewHolder;

public final class CurrentBetsViewHolder extends BaseViewHolder {
    public final CurrentBetsBinding binding;


    public CurrentBetsViewHolder(CurrentBetsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
