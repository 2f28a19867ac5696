/*
 * Wraps a ReportItemBinding, giving its root view to the base holder and keeping the binding for
 * later binds.
 */
package app.report.adapter;

import app.statement.binding.ReportItemBinding;

import app.bridge2.BaseViewHolder;

/** View holder: ReportItemHolder. */
public final class ReportItemHolder extends BaseViewHolder {
    public final ReportItemBinding binding;

    public ReportItemHolder(ReportItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
