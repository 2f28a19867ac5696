package app.betting.adapters;

import binding.CardSuitBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class CardsViewHolder extends BaseViewHolder {
    /**
     * Assigned by CardSuitGridAdapter right after construction and null until then.
     */
    public CardSuitBinding binding;

    public CardsViewHolder(View view) {
        super(view);
    }
}
