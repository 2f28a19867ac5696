/*
 * Row holder whose InputBinding field starts null, so whoever creates it must assign binding.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.InputBinding;

import android.view.View;

public final class InputViewHolder extends BaseViewHolder {

    public InputBinding binding;

    public InputViewHolder(View view) {
        super(view);
    }
}
