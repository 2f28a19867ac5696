/*
 * Holder for one tab; its TabItemBinding starts null, and TabAdapter assigns it right after
 * constructing the holder.
 */
package app.betting.adapters;

import app.statement.binding.TabItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class TabHolder extends RecyclerView.ViewHolder {
    public TabItemBinding binding;

    public TabHolder(@NonNull View itemView) {
        super(itemView);
    }
}
