/*
 * Row holder whose RowBinding field starts null, so its creator must assign binding.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.RowBinding;

import android.view.View;

public final class RowViewHolder extends BaseViewHolder {

    public RowBinding binding;

    public RowViewHolder(View view) {
        super(view);
    }
}
