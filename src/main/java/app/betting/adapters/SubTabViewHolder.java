/*
 * Holds a SubTabBinding for SubTabAdapter rows, passing the binding's root view up as the item
 * view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.SubTabBinding;

public final class SubTabViewHolder extends BaseViewHolder {

    public final SubTabBinding binding;

    public SubTabViewHolder(SubTabBinding subTabBinding) {
        super(subTabBinding.root);
        this.binding = subTabBinding;
    }
}
