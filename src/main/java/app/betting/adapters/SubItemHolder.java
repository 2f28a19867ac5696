package app.betting.adapters;

import app.statement.binding.SubItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * binding is not set by the constructor. FlexSubAdapter assigns it right after.
 */
public final class SubItemHolder extends l0_2 {
    public SubItemBinding binding;

    public SubItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
