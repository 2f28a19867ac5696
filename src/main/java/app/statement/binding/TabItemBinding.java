/*
 * Shows a runner's name as a tab title. setData stores the runner, marks bit 1 and requests a
 * rebind; executeBindings then clears the bits and writes the runner's nat into the title_old
 * view.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

/** Binding of a tab (layout tab_item): its title (id title_old) shows the runner's name. */
public class TabItemBinding extends ViewDataBinding {
    public final View root;
    public final TextView title;
    private TeenPatti20Data.Data.Sub data;

    public TabItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        title = root.findViewById(R.id.title_old);
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        title.setText(data.nat);
    }
}
