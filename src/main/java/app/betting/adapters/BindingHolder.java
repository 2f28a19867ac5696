package app.betting.adapters;

import bindings.SpinnerBinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * binding is not set by the constructor. It must be assigned before any bind uses it.
 */
public final class BindingHolder extends l0_2 {
    public SpinnerBinding binding;

    public BindingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
