package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_detail: one line of text (dirty bit 1). */
public class TextItemBinding extends ViewDataBinding {
    public String text;

    public TextItemBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(text);
    }
}
