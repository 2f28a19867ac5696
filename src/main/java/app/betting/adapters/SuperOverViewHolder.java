/*
 * Row holder whose SuperOverBinding field starts null; SuperOverRulesAdapter assigns it right
 * after construction.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.SuperOverBinding;

import android.view.View;

public final class SuperOverViewHolder extends BaseViewHolder {

    public SuperOverBinding binding;

    public SuperOverViewHolder(View view) {
        super(view);
    }
}
