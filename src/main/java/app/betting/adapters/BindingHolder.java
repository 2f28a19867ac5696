/*
 * Row holder carrying a SpinnerBinding, which the constructor leaves null so the creating code
 * must assign it.
 */
package app.betting.adapters;

import bindings.SpinnerBinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public SpinnerBinding binding;

    public BindingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
