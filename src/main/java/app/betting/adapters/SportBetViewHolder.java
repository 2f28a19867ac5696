/*
 * Holds a SportBetBinding for SportBetAdapter rows, passing the binding's root view up as the item
 * view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.SportBetBinding;

public final class SportBetViewHolder extends BaseViewHolder {

    public final SportBetBinding binding;

    public SportBetViewHolder(SportBetBinding sportBetBinding) {
        super(sportBetBinding.root);
        this.binding = sportBetBinding;
    }
}
