/*
 * Row holder for one last-result entry; it keeps the LastResultItemBinding whose root it hands to
 * the base class, so binds need no view lookups.
 */
package app.betting.adapters;

import app.statement.binding.LastResultItemBinding;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class LastResultHolder extends RecyclerView.ViewHolder {
    public final LastResultItemBinding binding;

    public LastResultHolder(@NonNull LastResultItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
