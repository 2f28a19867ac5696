package app.betting.adapters;

import app.statement.binding.LastResultItemBinding;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * Keeps the binding so the adapter can set data on it directly.
 */
public final class LastResultHolder extends l0_2 {
    public final LastResultItemBinding binding;

    public LastResultHolder(@NonNull LastResultItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
