package app.betting.adapters;

import app.statement.binding.HeaderBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

/**
 * ViewHolder for header rows; the binding is assigned after construction.
 */
public final class HeaderHolder extends BaseViewHolder {
    /**
     * Not final: null until the creating adapter assigns it.
     */
    public HeaderBinding binding;

    public HeaderHolder(View itemView) {
        super(itemView);
    }

}
