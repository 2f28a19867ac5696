/*
 * Wraps a casino results binding, with its root view as the row view and the binding kept for
 * setting data.
 */
package app.report.adapter;

import app.statement.binding.CasinoResultsBinding;

import app.bridge2.BaseViewHolder;

public final class CasinoResultsViewHolder extends BaseViewHolder {

    public final CasinoResultsBinding binding;
    public CasinoResultsViewHolder(CasinoResultsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
