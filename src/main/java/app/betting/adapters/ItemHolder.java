package app.betting.adapters;

import app.statement.binding.ListItemBinding;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * Keeps the binding so callers can set data on it directly.
 */
public final class ItemHolder extends l0_2 {
    public final ListItemBinding binding;

    public ItemHolder(@NonNull ListItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
