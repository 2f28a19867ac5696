/*
 * Row holder for SubBetAdapter; the adapter fills in its binding field right after construction,
 * before any bind.
 */
package app.betting.adapters;

import app.statement.binding.SubBetBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

/**
 * ViewHolder for SubBetAdapter; uses generated SubBetBinding.
 */
public final class SubBetHolder extends BaseViewHolder {
    public SubBetBinding binding;

    public SubBetHolder(View v) {
        super(v);
    }

}
