/*
 * Locks or unlocks a game screen's edit-bet panel as its balance text changes, by setting the
 * target fragment's locked flag after each edit. The kind passed at construction picks the
 * fragment type that target is cast to.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import ui.fragments.CasinoGameFragment;
import ui.fragments.CasinoTableFragment;

/**
 * The game screens' balance text (kind 11 CasinoGameFragment, 12 CasinoTableFragment): the
 * edit-bet panel stays locked until a balance shows.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final int kind;
    private final Object target;

    public SearchTextWatcher(int kind, Object target) {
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
        // Any kind other than 11 is treated as CasinoTableFragment. Empty text locks the panel,
        // and any character unlocks it.
        if (kind == 11) {
            ((CasinoGameFragment) target).locked = s.length() == 0;
        } else {
            ((CasinoTableFragment) target).locked = s.length() == 0;
        }
    }
}
