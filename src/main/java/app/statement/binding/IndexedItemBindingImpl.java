/*
 * Runner row of layout indexed_item labelled by its position: a zero-based index of 0 becomes the
 * label 1, and a null index gives a null label.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

public class IndexedItemBindingImpl extends IndexedItemBinding {
    public TeenPatti20Data.Data.Sub sub;
    public List options;
    public BetListener listener;
    public Integer index;

    public IndexedItemBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        bindRunner(index == null ? null : String.valueOf(index + 1), sub, listener);
    }
}
