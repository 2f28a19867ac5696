/*
 * Binds one sub_item runner from its public sub, passing no label and its SubClickListener to the
 * inherited bindRunner when a binding pass runs.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import app.click.SubClickListener;

public class SubItemBindingImpl extends HeaderBinding {
    public TeenPatti20Data.Data.Sub sub;
    public List options;
    public SubClickListener listener;

    public SubItemBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        bindRunner(null, sub, listener);
    }
}
