package app.betting.adapters;

import app.statement.binding.ChildBetBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

/**
 * ViewHolder for the child bet cells; the binding is assigned after construction.
 */
public final class ChildBetHolder extends BaseViewHolder {
    /**
     * Not final: null until onCreateViewHolder assigns it just after construction.
     */
    public ChildBetBinding binding;

    public ChildBetHolder(View itemView) {
        super(itemView);
    }

}
