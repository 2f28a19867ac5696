package app.betting.adapters;

import app.statement.binding.BetItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * binding and rowView are assigned by BetAdapter after construction.
 */
public final class BetHolder extends l0_2 {
    public BetItemBinding binding;
    public View rowView;

    public BetHolder(@NonNull View itemView) {
        super(itemView);
    }
}
