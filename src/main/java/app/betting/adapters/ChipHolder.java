/*
 * Holds a chip row's ButtonBinding and looks up its title text and medal icon once, so binding
 * code can reach both without repeated findViewById calls.
 */
package app.betting.adapters;

import app.statement.binding.ButtonBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.project5.R;

import app.bridge2.BaseViewHolder;

public final class ChipHolder extends BaseViewHolder {
    public final ButtonBinding binding;
    public final TextView titleView;
    public final ImageView iconView;

    public ChipHolder(ButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        View root = binding.getRoot();
        titleView = root.findViewById(R.id.title);
        iconView  = root.findViewById(R.id.medal_icon);
    }
}
