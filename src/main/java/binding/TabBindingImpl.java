package binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import app.statement.binding.TabBinding;

/** The row's own runner in the first cell, marked when the highlights hold the row's position. */
public class TabBindingImpl extends TabBinding {
    public List highlights;
    public Integer position;
    public List flags;
    public TeenPatti20Data.Data.Sub sub;

    public TabBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        bindCell(first, sub);
        first.setSelected(highlights != null && highlights.contains(position));
    }
}
