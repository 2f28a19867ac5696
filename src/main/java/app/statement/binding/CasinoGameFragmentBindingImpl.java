/*
 * Concrete casino_game_fragment binding; all its behaviour comes from CasinoGameFragmentBinding.
 */
package app.statement.binding;

import android.view.View;

public class CasinoGameFragmentBindingImpl extends CasinoGameFragmentBinding {
    public CasinoGameFragmentBindingImpl(View root) {
        super(root);
    }
}
