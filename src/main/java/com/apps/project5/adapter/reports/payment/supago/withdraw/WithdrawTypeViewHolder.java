/*
 * Keeps a row's binding so an adapter can reach its views directly, and hands the binding's root
 * view to the base holder as the item view.
 */
package com.apps.project5.adapter.reports.payment.supago.withdraw;

import app.bridge2.BaseViewHolder;
import bindings.WithdrawTypeBinding;

/** Holder of a withdraw-method detail row. */
public final class WithdrawTypeViewHolder extends BaseViewHolder {
    public final WithdrawTypeBinding binding;

    public WithdrawTypeViewHolder(WithdrawTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
