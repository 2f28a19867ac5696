/*
 * Holds the SubBetRowBinding for one two-cell row and passes the binding's root view up to the
 * base holder as the item view.
 */
package app.betting.adapters;

import app.statement.binding.SubBetRowBinding;

import app.bridge2.BaseViewHolder;

/**
 * ViewHolder for SubBetListAdapter (row with two cells).
 */
public final class SubBetItemHolder extends BaseViewHolder {
    public final SubBetRowBinding binding;

    public SubBetItemHolder(SubBetRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
