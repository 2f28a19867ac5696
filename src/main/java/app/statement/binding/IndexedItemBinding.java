package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout indexed_item). */
public abstract class IndexedItemBinding extends RunnerCellBinding {
    protected IndexedItemBinding(View root) {
        super(root);
    }
}
