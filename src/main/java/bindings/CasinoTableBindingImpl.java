/*
 * Binds casino_table's header and taps. executeBindings clears the dirty flags, then sets gameName
 * as the title and clickListener on the menu and on casino_table_action, if the layout has it.
 */
package bindings;

import android.view.View;

import casino.BetListener;
import com.apps.project5.R;

public class CasinoTableBindingImpl extends CasinoTableBinding {
    // dirty bits: 8 gameName, 0x20 clickListener, 0x100 betListener
    public String gameName;
    public View.OnClickListener clickListener;
    public BetListener betListener;

    public CasinoTableBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        bind(gameName, clickListener, R.id.casino_table_action);
    }
}
