package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout 2131558942); SubItemBindingImpl fills it. */
public abstract class HeaderBinding extends RunnerCellBinding {
    protected HeaderBinding(View root) {
        super(root);
    }
}
