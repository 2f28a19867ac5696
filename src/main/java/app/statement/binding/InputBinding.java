package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a code row (layout layout_code), dirty bit 1. */
public class InputBinding extends ViewDataBinding {
    public String code;

    public InputBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(code);
    }
}
