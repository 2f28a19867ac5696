/*
 * Wraps a LabelBinding and passes its root view up to the base holder as the row's item view.
 */
package app.betting.adapters;

import app.statement.binding.LabelBinding;

import app.bridge2.BaseViewHolder;

public final class LabelHolder extends BaseViewHolder {
    public final LabelBinding binding;

    public LabelHolder(LabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
