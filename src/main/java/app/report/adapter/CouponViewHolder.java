/*
 * Wraps a coupon binding, with its root view as the row view.
 */
package app.report.adapter;

import app.statement.binding.CouponBinding;

import app.bridge2.BaseViewHolder;

public final class CouponViewHolder extends BaseViewHolder {
    public final CouponBinding binding;
    public CouponViewHolder(CouponBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
