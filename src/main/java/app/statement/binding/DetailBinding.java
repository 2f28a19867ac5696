package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a one-line text row (layout detail), dirty bit 1. */
public class DetailBinding extends ViewDataBinding {
    public String text;

    public DetailBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(text);
    }
}
