/*
 * Binds a sub_row runner from its public sub through bindRunner with no label, so the title is the
 * runner's name and the rate's taps reach listener.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

public class SubRowBindingImpl extends SubRowBinding {
    public TeenPatti20Data.Data.Sub sub;
    public List options;
    public BetListener listener;

    public SubRowBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        bindRunner(null, sub, listener);
    }
}
