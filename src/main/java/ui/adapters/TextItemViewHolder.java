/*
 * Row holder for viewType 0 whose TextItemBinding field is filled after construction.
 */
package ui.adapters;

import bindings.TextItemBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class TextItemViewHolder extends BaseViewHolder {

    public TextItemBinding binding;

    public TextItemViewHolder(View itemView) {
        super(itemView);
    }
}
