/*
 * Holds a TabBinding, passing the binding's root view up as the row's item view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.TabBinding;

public final class TabViewHolder extends BaseViewHolder {

    public final TabBinding binding;

    public TabViewHolder(TabBinding tabBinding) {
        super(tabBinding.root);
        this.binding = tabBinding;
    }
}
