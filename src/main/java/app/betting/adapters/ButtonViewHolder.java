/*
 * Wraps a ButtonItemBinding as a list row, using the binding's root view as the holder's item
 * view.
 */
package app.betting.adapters;

import app.bridge2.BaseViewHolder;
import app.statement.binding.ButtonItemBinding;

public final class ButtonViewHolder extends BaseViewHolder {

    public final ButtonItemBinding binding;

    public ButtonViewHolder(ButtonItemBinding buttonItemBinding) {
        super(buttonItemBinding.root);
        this.binding = buttonItemBinding;
    }
}
