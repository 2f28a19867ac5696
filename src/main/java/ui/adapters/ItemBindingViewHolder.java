/*
 * Holds one row's LastResultBinding and hands the binding's root view to the base holder.
 */
package ui.adapters;

import bindings.LastResultBinding;

import app.bridge2.BaseViewHolder;

public final class ItemBindingViewHolder extends BaseViewHolder {
    public final LastResultBinding binding;

    public ItemBindingViewHolder(LastResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
