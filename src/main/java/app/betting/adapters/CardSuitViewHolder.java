/*
 * Holds a CardSuitBinding for CardSuitAdapter rows, passing the binding's root view up as the item
 * view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.CardSuitBinding;

public final class CardSuitViewHolder extends BaseViewHolder {

    public final CardSuitBinding binding;

    public CardSuitViewHolder(CardSuitBinding cardSuitBinding) {
        super(cardSuitBinding.root);
        this.binding = cardSuitBinding;
    }
}
