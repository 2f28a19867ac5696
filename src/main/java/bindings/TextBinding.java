package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_text: one line of text (dirty bit 1). */
public class TextBinding extends ViewDataBinding {
    public String text;

    public TextBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(text);
    }
}
