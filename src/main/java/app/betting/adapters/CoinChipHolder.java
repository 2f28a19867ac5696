/*
 * Keeps a ChipButtonBinding with its root view and looks up the name text and icon view once at
 * construction. CoinChipAdapter can then recolour and hide them on each bind without repeated
 * findViewById calls.
 */
package app.betting.adapters;

import binding.ChipButtonBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;
import com.apps.project5.R;

public final class CoinChipHolder extends BaseViewHolder {
    public final ChipButtonBinding binding;
    public final TextView nameText;
    public final ImageView iconView;

    public CoinChipHolder(ChipButtonBinding chipButtonBinding) {
        super(chipButtonBinding.root);
        this.binding = chipButtonBinding;
        View view = chipButtonBinding.root;
        nameText = view.findViewById(R.id.name_text_2);
        iconView = view.findViewById(R.id.icon_view_2);
    }
}
