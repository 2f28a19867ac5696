package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

/** Binding of a flex cell (layout 2131558929): one runner; the adapter handles the cell's tap. */
public class SubItemBinding extends RunnerCellBinding {
    private TeenPatti20Data.Data.Sub data;

    public SubItemBinding(View root) {
        super(root);
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        dirtyFlags |= 1;
        f0();
    }

    @Override
    protected void executeBindings() {
        bindRunner(null, data, null);
    }
}
