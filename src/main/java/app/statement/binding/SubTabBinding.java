package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout sub_tab). */
public abstract class SubTabBinding extends RunnerCellBinding {
    protected SubTabBinding(View root) {
        super(root);
    }
}
