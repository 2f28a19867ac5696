package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout sub_row). */
public abstract class SubRowBinding extends RunnerCellBinding {
    protected SubRowBinding(View root) {
        super(root);
    }
}
