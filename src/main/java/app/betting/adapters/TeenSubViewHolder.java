/*
 * Wraps the root of a TeenCardBinding as the row view and keeps the binding for TeenCardAdapter to
 * fill on each bind.
 */
package app.betting.adapters;

import binding.TeenCardBinding;

import app.bridge2.BaseViewHolder;

public final class TeenSubViewHolder extends BaseViewHolder {
    public final TeenCardBinding binding;

    public TeenSubViewHolder(TeenCardBinding teenCardBinding) {
        super(teenCardBinding.root);
        this.binding = teenCardBinding;
    }
}
