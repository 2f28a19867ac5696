package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout 2131558944). */
public abstract class SubTabBinding extends RunnerCellBinding {
    protected SubTabBinding(View root) {
        super(root);
    }
}
