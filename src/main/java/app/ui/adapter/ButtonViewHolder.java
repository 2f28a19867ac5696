/*
 * Keeps one row's ButtonItemBinding and uses its root as the row view, so the adapter reaches
 * child views through the binding.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import app.statement.binding.ButtonItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final ButtonItemBinding binding;

    public ButtonViewHolder(@NonNull ButtonItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
