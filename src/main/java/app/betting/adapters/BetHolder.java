/*
 * Holds one bet row's binding and its row_view child; BetAdapter fills both fields right after
 * constructing the holder.
 */
package app.betting.adapters;

import app.statement.binding.BetItemBinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public final class BetHolder extends RecyclerView.ViewHolder {
    public BetItemBinding binding;
    public View rowView;

    public BetHolder(@NonNull View itemView) {
        super(itemView);
    }
}
