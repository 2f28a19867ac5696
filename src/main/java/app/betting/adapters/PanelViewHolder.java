/*
 * Row holder whose PanelBinding field starts null, so whoever creates it must assign binding.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.PanelBinding;

import android.view.View;

public final class PanelViewHolder extends BaseViewHolder {

    public PanelBinding binding;

    public PanelViewHolder(View view) {
        super(view);
    }
}
