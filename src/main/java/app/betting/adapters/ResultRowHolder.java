/*
 * Holds a ResultRowBinding and passes its root view to the base holder, so ResultListAdapter can
 * set binding variables directly.
 */
package app.betting.adapters;

import app.statement.binding.ResultRowBinding;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultRowHolder extends RecyclerView.ViewHolder {
    public final ResultRowBinding binding;

    public ResultRowHolder(@NonNull ResultRowBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
}
