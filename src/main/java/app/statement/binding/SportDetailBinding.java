package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout sport_detail). */
public abstract class SportDetailBinding extends RunnerCellBinding {
    protected SportDetailBinding(View root) {
        super(root);
    }
}
