package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

/** Binding of casino_game: casino_table's views and the bet list. */
public abstract class CasinoGameBinding extends CasinoTableBinding {
    public final RecyclerView betList;

    protected CasinoGameBinding(View root) {
        super(root);
        betList = root.findViewById(R.id.bet_list);
    }
}
