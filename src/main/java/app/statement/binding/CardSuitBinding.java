package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout 2131558946). */
public abstract class CardSuitBinding extends RunnerCellBinding {
    protected CardSuitBinding(View root) {
        super(root);
    }
}
