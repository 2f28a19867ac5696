/*
 * Colours a game screen's profit/loss text by its sign after each edit; the watcher keeps the
 * screen object and a kind number, and picks that screen's tvProfitLoss view from them.
 */
package app.watcher;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.casino.CasinoGameFragment;
import app.ui.casino.TeenPattiFragment;

/**
 * The game screens' profit/loss text (kind 10 TeenPattiFragment, 11 CasinoGameFragment): a loss
 * shows red, anything else green.
 */
public final class FragmentTextWatcher implements TextWatcher {
    private final int kind;
    private final Object target;

    public FragmentTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 10 casts the target to TeenPattiFragment and every other kind to
        // CasinoGameFragment; e.g. "-250" turns red while "250", "0" or empty text turn green.
        android.view.View view = kind == 10 ? ((TeenPattiFragment) target).binding.tvProfitLoss : ((CasinoGameFragment) target).binding.tvProfitLoss;
        ((android.widget.TextView) view).setTextColor(s.toString().startsWith("-") ? Color.RED : Color.GREEN);
    }
}
