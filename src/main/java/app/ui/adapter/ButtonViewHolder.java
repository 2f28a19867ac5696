package app.ui.adapter;

import androidx.annotation.NonNull;

import app.statement.binding.ButtonItemBinding;

import app.bridge2.l0_2;

/**
 * Keeps the generated binding so the adapter can reach row views without lookups.
 */
public final class ButtonViewHolder extends l0_2 {

    public final ButtonItemBinding binding;

    public ButtonViewHolder(@NonNull ButtonItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
