/*
 * Table game screen built like CasinoGameFragment but without the bet list. onCreateView inflates
 * casino_table into binding. onViewCreated then sets up the list, reads game_id and game_name,
 * fills the binding's gameName, click listener and betListener, observes the helper's results, and
 * sizes and starts the stream. Clicks either open the game info dialog or toggle the edit-bet
 * layout, and O() releases the helper.
 */
package ui.fragments;

import watchers.SearchTextWatcher;

import bindings.CasinoTableBinding;
import bindings.CasinoTableBindingImpl;

import casino.BetListener;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import gameinfo.GameInfoDialog;

import util.CurrencyFormatter;
import layouts.LayoutHelper;
import constraint.ConstrainedLayoutParams;

import app.observers.ResultObserver;

import base.BaseGameFragment;

import java.util.Observable;

public class CasinoTableFragment extends BaseGameFragment implements View.OnClickListener, app.home.HomeListFragment {

    public final BetListener helper = new BetListener();
    /**
     * Starts true; casino_table_action taps do nothing while it stays true.
     */
    public boolean locked = true;
    public String gameId;
    public RecyclerView recyclerView;
    public CasinoTableBinding binding;
    public RelativeLayout contentLayout;

    /**
     * Uses the binding set by onCreateView; if binding were null, the first field write on
     * bindingImpl would throw.
     */
    @Override
    public final void onViewCreated(View view) {
        contentLayout = view.findViewById(R.id.contentLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(LayoutHelper.createLayoutManager(h0()));
        TextView balance = view.findViewById(R.id.balanceText);
        balance.addTextChangedListener(new SearchTextWatcher(12, this));

        gameId = m.getString("game_id");
        helper.getButtonList(h0(), gameId);
        String gameName = m.getString("game_name");
        // each value: store it, mark its dirty bit, then ask the binding to rebind
        CasinoTableBindingImpl bindingImpl = (CasinoTableBindingImpl) binding;
        // Bits 8, 0x20 and 0x100 flag gameName, clickListener and betListener here, unlike the
        // bits CasinoGameFragment uses for the same names.
        bindingImpl.gameName = gameName;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.clickListener = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.betListener = helper;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x100L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        helper.resultData.d(A(), new ResultObserver(16, this));
        // full screen width at a 1024:568 ratio
        int width = CurrencyFormatter.displayMetrics.widthPixels;
        // Same sizing as the game screen: a 720-pixel width gives 720 × 568 / 1024 = 399 pixels,
        // truncated.
        int height = (width * 568) / 1024;
        // The cast throws unless streamContainer's params are ConstrainedLayoutParams; the size is
        // written into that object in place.
        ViewGroup.MarginLayoutParams params = (ConstrainedLayoutParams) binding.streamContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        contentLayout.setVisibility(View.VISIBLE);
        // Same argument list as the game screen, except for the final float: 1.5f here and 1.2f
        // there.
        helper.setupStream(h0(),
                binding.streamView,
                binding.streamContainer,
                binding.timerView,
                binding.header.contentView,
                binding.resultsView,
                binding.editBetLayout,
                1.5f
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.casino_table, container, false);
        return binding.getRoot();
    }

    /**
     * Same teardown as CasinoGameFragment.O(): W is set before the helper is released.
     */
    @Override
    public final void O() {
        W = true;
        helper.release();
    }

    /**
     * The lint suppression is needed because resource ids used in a switch are not final in
     * library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ids other than menu and casino_table_action fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.menu: {
                GameInfoDialog dialog = new GameInfoDialog(gameId);
                dialog.show(s(), dialog.Q);
                break;
            }
            case R.id.casino_table_action: {
                if (locked) return;
                if (binding.editBetLayout.getVisibility() == View.VISIBLE) {
                    binding.editBetLayout.setVisibility(View.GONE);
                } else {
                    binding.editBetLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Returns null, so no Observable is exposed.
     */
    @Override
    public final Observable getLiveData() {
        return null;
    }
}
