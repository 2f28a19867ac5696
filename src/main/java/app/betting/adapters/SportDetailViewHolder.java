/*
 * Holds a SportDetailBinding for SportDetailAdapter rows, passing the binding's root view up as
 * its item view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.SportDetailBinding;

public final class SportDetailViewHolder extends BaseViewHolder {

    public final SportDetailBinding binding;

    public SportDetailViewHolder(SportDetailBinding sportDetailBinding) {
        super(sportDetailBinding.root);
        this.binding = sportDetailBinding;
    }
}
