/*
 * Wraps a button_item binding and looks up its title and icon views once, at construction, so
 * ButtonListAdapter can restyle selected and unselected buttons on every bind without repeated
 * lookups.
 */
package app.betting.adapters;

import app.statement.binding.ButtonItemBinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;

public final class ButtonHolder extends RecyclerView.ViewHolder {
    public final ButtonItemBinding binding;
    public final TextView titleView;
    public final ImageView iconView;

    public ButtonHolder(@NonNull ButtonItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
        titleView = itemView.getRoot().findViewById(R.id.title_view);
        iconView = itemView.getRoot().findViewById(R.id.icon_view);
    }
}
