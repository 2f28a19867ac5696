/*
 * Pairs a row view with a TextBinding field that stays null until assigned.
 */
package app.betting.adapters;

import bindings.TextBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class BoundViewHolder extends BaseViewHolder {
    public TextBinding binding;

    public BoundViewHolder(View view) {
        super(view);
    }
}
