/*
 * Binds casino_game's header and taps. executeBindings clears the dirty flags, then puts gameName
 * in the header and clickListener on both the menu and the closeEditBet view.
 */
package bindings;

import android.view.View;

import com.apps.project5.R;

import casino.BetListener;

public class CasinoGameBindingImpl extends CasinoGameBinding {
    // dirty bits: 0x20 gameName, 4 clickListener, 0x40 betListener
    public String gameName;
    public View.OnClickListener clickListener;
    public BetListener betListener;

    public CasinoGameBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        bind(gameName, clickListener, R.id.closeEditBet);
    }
}
