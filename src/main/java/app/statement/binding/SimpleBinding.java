package app.statement.binding;

import android.view.View;

/** A binding with no variables. */
public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {
    protected SimpleBinding(View root) {
        super(0, root, null);
    }
}
