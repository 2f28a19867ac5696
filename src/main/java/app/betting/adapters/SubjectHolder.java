/*
 * Holds a SubjectBinding and passes its root view up to the base holder as the item view.
 */
package app.betting.adapters;

import app.statement.binding.SubjectBinding;

import app.bridge2.BaseViewHolder;

public final class SubjectHolder extends BaseViewHolder {
    public final SubjectBinding binding;

    public SubjectHolder(SubjectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
