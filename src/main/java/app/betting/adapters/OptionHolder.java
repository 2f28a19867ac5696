/*
 * Holds an IndexedItemBinding, passing the binding's root view to the base holder as the row's
 * item view.
 */
package app.betting.adapters;

import app.statement.binding.IndexedItemBinding;

import app.bridge2.BaseViewHolder;

/**
 * ViewHolder using generated IndexedItemBinding.
 */
public final class OptionHolder extends BaseViewHolder {
    public final IndexedItemBinding binding;

    public OptionHolder(IndexedItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
