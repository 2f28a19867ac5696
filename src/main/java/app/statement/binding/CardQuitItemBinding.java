package app.statement.binding;

import android.view.View;

/** Binding of layout card_quit_item; CardQuitBinding fills it. */
public abstract class CardQuitItemBinding extends ListItemBinding {
    protected CardQuitItemBinding(View root) {
        super(root);
    }
}
