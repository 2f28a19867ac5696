/*
 * View holder over a bet report row binding: the binding's root becomes the item view, and the
 * binding stays public.
 */
package app.report.adapter;

import app.bridge2.BaseViewHolder;
import app.statement.binding.BetReportRowBinding;

/** Holds one bet report row's binding. */
public final class BetReportHolder extends BaseViewHolder {
    public final BetReportRowBinding binding;

    public BetReportHolder(BetReportRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
