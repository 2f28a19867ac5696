/*
 * Row holder whose DetailBinding field starts null, so whoever creates it must assign binding.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.DetailBinding;

import android.view.View;

public final class DetailViewHolder extends BaseViewHolder {

    public DetailBinding binding;

    public DetailViewHolder(View view) {
        super(view);
    }
}
