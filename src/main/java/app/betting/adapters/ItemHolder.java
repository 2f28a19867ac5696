/*
 * Holds a ListItemBinding and uses its root as the row view, keeping the binding so bind code can
 * set data on it directly.
 */
package app.betting.adapters;

import app.statement.binding.ListItemBinding;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ItemHolder(@NonNull ListItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
