package app.betting.adapters;

import app.statement.binding.ResultRowBinding;

import androidx.annotation.NonNull;

import app.bridge2.l0_2;

/**
 * Keeps the binding so the adapter can set data on it directly.
 */
public final class ResultRowHolder extends l0_2 {
    public final ResultRowBinding binding;

    public ResultRowHolder(@NonNull ResultRowBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
}
