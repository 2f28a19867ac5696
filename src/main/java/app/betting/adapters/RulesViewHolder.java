/*
 * Pairs a rule row view with its RulesItemBinding, which RulesAdapter assigns after construction.
 */
package app.betting.adapters;

import binding.RulesItemBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class RulesViewHolder extends BaseViewHolder {
    public RulesItemBinding binding;

    public RulesViewHolder(View view) {
        super(view);
    }
}
