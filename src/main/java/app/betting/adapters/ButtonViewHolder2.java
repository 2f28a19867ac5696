package app.betting.adapters;

import binding.ChipButtonBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class ButtonViewHolder2 extends BaseViewHolder {
    public final ChipButtonBinding binding;
    public final TextView nameText;
    public final ImageView iconView;

    /**
     * Both views are looked up once from the binding's root, so binding a row needs no further
     * lookups.
     */
    public ButtonViewHolder2(ChipButtonBinding chipButtonBinding) {
        super(chipButtonBinding.root);
        this.binding = chipButtonBinding;
        View view = chipButtonBinding.root;
        nameText = view.findViewById(2131365074);
        iconView = view.findViewById(2131365073);
    }
}
