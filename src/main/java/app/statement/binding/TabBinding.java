/*
 * Holds three runner cells and binds the second and third from subOne and subTwo; subclasses fill
 * the first through the protected first field and bindCell. The setters mark bits 2, 4 and 8 and
 * request a rebind, and executeBindings clears every bit and redraws both cells. bindCell writes
 * the name and rate, tags the cell with its runner and sends its taps to actionHandler, so the
 * handler finds the runner on the tapped view.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import actions.ActionHandler;

/**
 * Binding of an action row (layout tab): three runners side by side, each cell tagged with
 * its runner and going to the action handler; binding.TabBindingImpl fills the first.
 */
public abstract class TabBinding extends ViewDataBinding {
    public final View root;
    protected final TextView first;
    private final TextView second;
    private final TextView third;
    protected TeenPatti20Data.Data.Sub subOne;
    protected TeenPatti20Data.Data.Sub subTwo;
    protected ActionHandler actionHandler;

    protected TabBinding(View root) {
        super(0, root, null);
        this.root = root;
        first = root.findViewById(R.id.name);
        second = root.findViewById(R.id.text_view);
        third = root.findViewById(R.id.text_view2);
    }

    public void setSubOne(TeenPatti20Data.Data.Sub subOne) {
        this.subOne = subOne;
        dirtyFlags |= 2;
        requestRebind();
    }

    public void setSubTwo(TeenPatti20Data.Data.Sub subTwo) {
        this.subTwo = subTwo;
        dirtyFlags |= 4;
        requestRebind();
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        dirtyFlags |= 8;
        requestRebind();
    }

    protected void bindCell(TextView cell, TeenPatti20Data.Data.Sub runner) {
        // A runner named "Player A" with rate "1.98" reads "Player A 1.98".
        cell.setText(runner.nat + " " + runner.getB());
        cell.setTag(runner);
        cell.setOnClickListener(actionHandler);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        bindCell(second, subOne);
        bindCell(third, subTwo);
    }
}
