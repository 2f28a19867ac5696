package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout 2131558867). */
public abstract class SportDetailBinding extends RunnerCellBinding {
    protected SportDetailBinding(View root) {
        super(root);
    }
}
