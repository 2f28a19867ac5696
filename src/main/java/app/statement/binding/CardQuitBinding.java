/*
 * Keeps a KBC book entry on its row: setData marks dirty bit 1 and requests a rebind, which stores
 * the entry, null included, in the root view's tag.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.dcasino.KBCBookData;

/** A KBC book row, kept in the row's tag. */
public class CardQuitBinding extends CardQuitItemBinding {
    private KBCBookData.Data data;

    public CardQuitBinding(View root) {
        super(root);
    }

    public void setData(KBCBookData.Data data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        getRoot().setTag(data);
    }
}
