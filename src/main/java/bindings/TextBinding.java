package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

/** Binding of layout_text: one line of text (dirty bit 1). */
public class TextBinding extends f {
    public String text;

    public TextBinding(View root) {
        super(0, root, null);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) i_2).setText(text);
    }
}
