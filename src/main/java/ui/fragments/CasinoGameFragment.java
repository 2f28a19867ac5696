/*
 * Game screen with a bet list, a second list, a video stream area and a click handler for its
 * controls. onCreateView inflates casino_game into binding. onViewCreated then wires the bet
 * adapter, reads game_id and game_name, and hands the binding the name, this fragment as click
 * listener and the BetListener helper. It also observes the helper's result data and sizes the
 * stream container before passing it to setupStream. The same helper serves setup, the binding and
 * O(), which releases it.
 */
package ui.fragments;

import watchers.SearchTextWatcher;

import bindings.CasinoGameBinding;
import bindings.CasinoGameBindingImpl;

import casino.BetListener;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import recycler.BaseItemAnimator;
import recycler.CustomItemAnimator;

import gameinfo.GameInfoDialog;
import app.bet.PlaceBetDialog;

import util.CurrencyFormatter;
import layouts.LayoutHelper;
import constraint.ConstrainedLayoutParams;

import app.observers.ResultObserver;

import base.BaseGameFragment;

import java.util.ArrayList;
import java.util.Observable;

import app.betting.adapters.SubBetListAdapter;

public class CasinoGameFragment extends BaseGameFragment implements View.OnClickListener, app.home.HomeFragment {

    /**
     * One helper per fragment; it receives the game id, the stream views and the binding's
     * betListener slot.
     */
    public final BetListener helper = new BetListener();
    /**
     * Passed to every PlaceBetDialog opened from a tapped bet cell.
     */
    public final ArrayList playerBets = new ArrayList<>();
    /**
     * These three lists back SubBetListAdapter; they are created here and handed over by
     * reference.
     */
    public final ArrayList betItems = new ArrayList<>();
    public final ArrayList sections = new ArrayList<>();
    public final ArrayList headers = new ArrayList<>();
    /**
     * Starts true, and taps on closeEditBet are ignored while it stays true.
     */
    public boolean locked = true;
    public String gameId;
    public RecyclerView recyclerView;
    public CasinoGameBinding binding;
    public SubBetListAdapter betAdapter;
    public RelativeLayout contentLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.casino_game, container, false);
        return binding.getRoot();
    }

    /**
     * Depends on binding having been set by onCreateView; every binding access below would throw
     * otherwise.
     */
    @Override
    public final void onViewCreated(View view) {
        contentLayout = view.findViewById(R.id.contentLayout);
        betAdapter = new SubBetListAdapter(betItems, sections, headers, this);
        h0();
        binding.betList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        binding.betList.setHasFixedSize(true);
        betAdapter.setHasStableIds(true);
        // Only a CustomItemAnimator has the supportsChangeAnimations switch; any other animator is
        // left as it is.
        BaseItemAnimator animator = binding.betList.getItemAnimator();
        if (animator instanceof CustomItemAnimator) {
            ((CustomItemAnimator) animator).supportsChangeAnimations = false;
        }
        binding.betList.setAdapter(betAdapter);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(LayoutHelper.createLayoutManager(h0()));
        TextView balance = view.findViewById(R.id.balanceText);
        balance.addTextChangedListener(new SearchTextWatcher(11, this));

        gameId = m.getString("game_id");
        helper.getButtonList(h0(), gameId);
        String gameName = m.getString("game_name");
        // each value: store it, mark its dirty bit, then ask the binding to rebind
        CasinoGameBindingImpl bindingImpl = (CasinoGameBindingImpl) binding;
        // In this binding, bits 0x20, 4 and 0x40 flag gameName, clickListener and betListener.
        bindingImpl.gameName = gameName;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.clickListener = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.betListener = helper;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        helper.resultData.d(A(), new ResultObserver(15, this));
        // full screen width at a 1024:568 ratio
        int width = CurrencyFormatter.displayMetrics.widthPixels;
        // Integer division truncates: a 1080-pixel width gives 1080 × 568 / 1024 = 599 pixels.
        int height = (width * 568) / 1024;
        // The cast throws unless the container's layout params are ConstrainedLayoutParams; width
        // and height are written into that existing object.
        ViewGroup.MarginLayoutParams params = (ConstrainedLayoutParams) binding.streamContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        contentLayout.setVisibility(View.VISIBLE);
        helper.setupStream(h0(),
                binding.streamView,
                binding.streamContainer,
                binding.timerView,
                binding.header.contentView,
                binding.resultsView,
                binding.editBetLayout,
                1.2f
        );
    }

    /**
     * Marks W as true before releasing the helper, the same teardown the table screen uses.
     */
    @Override
    public final void O() {
        W = true;
        helper.release();
    }

    /**
     * Switches on resource ids; the annotation silences lint's warning that ids are not constants
     * in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu: {
                GameInfoDialog dialog = new GameInfoDialog(gameId);
                dialog.show(s(), dialog.Q);
                break;
            }
            case R.id.closeEditBet: {
                if (locked) return;
                // Each accepted tap flips editBetLayout between VISIBLE and GONE; a layout that is
                // INVISIBLE becomes VISIBLE.
                if (binding.editBetLayout.getVisibility() == View.VISIBLE) {
                    binding.editBetLayout.setVisibility(View.GONE);
                } else {
                    binding.editBetLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // Other views count as bet cells only if they are tagged with a
                // TeenPatti20Data.Data.Sub. A zero b value opens nothing, and any other value
                // opens a BACK bet dialog.
                Object tag = v.getTag();
                if (tag instanceof TeenPatti20Data.Data.Sub) {
                    TeenPatti20Data.Data.Sub sub = (TeenPatti20Data.Data.Sub) tag;
                    if (sub != null && sub.b.doubleValue() != 0D) {
                        new PlaceBetDialog(playerBets, gameId, "BACK", sub).show(s(), "Casino_Place_Bet_Dialog");
                    }
                }
                break;
            }
        }
    }

    /**
     * Always returns null, so callers get no Observable from this screen.
     */
    @Override
    public final Observable getLiveData() {
        return null;
    }
}
