/*
 * Holder for one sub cell; its binding starts null, and FlexSubAdapter assigns it right after
 * creating the holder.
 */
package app.betting.adapters;

import app.statement.binding.SubItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class SubItemHolder extends RecyclerView.ViewHolder {
    public SubItemBinding binding;

    public SubItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
