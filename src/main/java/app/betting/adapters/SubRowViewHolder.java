/*
 * Holds a SubRowBinding for SubRowAdapter rows, passing the binding's root view up as the item
 * view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.SubRowBinding;

public final class SubRowViewHolder extends BaseViewHolder {

    public final SubRowBinding binding;

    public SubRowViewHolder(SubRowBinding subRowBinding) {
        super(subRowBinding.root);
        this.binding = subRowBinding;
    }
}
