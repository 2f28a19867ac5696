package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout header); SubItemBindingImpl fills it. */
public abstract class HeaderBinding extends RunnerCellBinding {
    protected HeaderBinding(View root) {
        super(root);
    }
}
