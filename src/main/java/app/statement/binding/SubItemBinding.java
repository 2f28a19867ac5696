package app.statement.binding;

import android.view.View;

/** Binding of a flex cell (layout sub_item): one runner; the adapter handles the cell's tap. */
public class SubItemBinding extends RunnerCellBinding {
    public SubItemBinding(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        bindRunner(null, data, null);
    }
}
