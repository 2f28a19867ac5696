/*
 * Holds an ItemDetailBinding for ItemDetailAdapter rows, passing the binding's root view up as the
 * item view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.ItemDetailBinding;

public final class ItemDetailViewHolder extends BaseViewHolder {

    public final ItemDetailBinding binding;

    public ItemDetailViewHolder(ItemDetailBinding itemDetailBinding) {
        super(itemDetailBinding.root);
        this.binding = itemDetailBinding;
    }
}
