package app.statement.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a panel row; no layout of the app builds one yet. */
public abstract class PanelBinding extends ViewDataBinding {
    protected PanelBinding(View root) {
        super(0, root, null);
    }
}
