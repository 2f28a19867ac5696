package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of casino_table: the header, the stream, its timer and results, and the edit-bet panel. */
public abstract class CasinoTableBinding extends ViewDataBinding {
    public final GameHeaderBinding header;
    public final View streamView;
    public final View streamContainer;
    public final View timerView;
    public final View resultsView;
    public final View editBetLayout;

    protected CasinoTableBinding(View root) {
        super(0, root, null);
        header = new GameHeaderBinding(root);
        streamView = root.findViewById(R.id.stream_view);
        streamContainer = root.findViewById(R.id.stream_container);
        timerView = root.findViewById(R.id.timer_view);
        resultsView = root.findViewById(R.id.results_view);
        editBetLayout = root.findViewById(R.id.edit_bet_layout);
    }

    /** Puts the game's name in the header and the screen on its menu and edit-bet button (if the layout has it). */
    void bind(String gameName, View.OnClickListener clickListener, int closeEditBetId) {
        header.contentView.setText(gameName);
        header.menu.setOnClickListener(clickListener);
        View closeEditBet = getRoot().findViewById(closeEditBetId);
        if (closeEditBet != null) closeEditBet.setOnClickListener(clickListener);
    }
}
