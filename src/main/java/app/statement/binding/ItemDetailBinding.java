package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout item_detail_2). */
public abstract class ItemDetailBinding extends RunnerCellBinding {
    protected ItemDetailBinding(View root) {
        super(root);
    }
}
