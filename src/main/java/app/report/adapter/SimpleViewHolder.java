/*
 * Holds a simple binding that the constructor leaves null until it is assigned from outside.
 */
package app.report.adapter;

import app.statement.binding.SimpleBinding;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class SimpleViewHolder extends BaseViewHolder {

    public SimpleBinding binding;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
