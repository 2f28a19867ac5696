package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

/** Binding of a code row (layout layout_code), dirty bit 1. */
public class InputBinding extends f {
    public String code;

    public InputBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) i_2).setText(code);
    }
}
