package app.statement.binding;

import android.view.View;

/** Binding of a runner row (layout card_suit). */
public abstract class CardSuitBinding extends RunnerCellBinding {
    protected CardSuitBinding(View root) {
        super(root);
    }
}
