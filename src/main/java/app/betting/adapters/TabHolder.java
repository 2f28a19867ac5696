package app.betting.adapters;

import app.statement.binding.TabItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * binding is not set by the constructor. TabAdapter assigns it right after.
 */
public final class TabHolder extends l0_2 {
    public TabItemBinding binding;

    public TabHolder(@NonNull View itemView) {
        super(itemView);
    }
}
