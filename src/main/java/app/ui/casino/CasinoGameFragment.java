/*
 * Runs a casino game screen with a video in a WebView, a market list backed by MarketAdapter, and
 * a bet list. initViews reads game_id and game_name and writes the name, this fragment and the
 * BetListener into the generated binding. It then sizes the video and wires the lists, the mute
 * button and the WebView client. initViews and O() both need the binding that inflateView stores.
 * onClick opens a PlaceBetDialog for views tagged with a TeenPatti20Data.Data.Sub, or a
 * HistoryDialog for the mute switch id.
 */
package app.ui.casino;

import app.statement.binding.CasinoGameFragmentBinding;
import app.statement.binding.CasinoGameFragmentBindingImpl;

import app.viewmodel.BetListener;

import util.CurrencyFormatter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.gson.internal.d_2;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Observable;

import app.watcher.FragmentTextWatcher;

import app.web.FragmentWebViewClient;

import app.layout.LayoutManagers;

import app.base.BaseFragment;

import app.bet.PlaceBetDialog;

import app.history.HistoryDialog;

import app.betting.adapters.MarketAdapter;

import app.ui.actions.ActionClickListener;

public class CasinoGameFragment extends BaseFragment implements View.OnClickListener {
    public CasinoGameFragmentBinding binding;
    public RecyclerView recyclerView;

    /**
     * Shared with the binding, the MarketAdapter and the WebView, and released by O().
     */
    public final BetListener viewModel = new BetListener();

    public final ArrayList bets = new ArrayList<>();
    public final ArrayList betOptions = new ArrayList<>();
    public final ArrayList resultHistory = new ArrayList<>();


    public MarketAdapter adapter;
    public String gameId;
    public RelativeLayout rootLayout;

    /**
     * Starts true. toggleMute flips it together with the button label, and U() calls toggleMute
     * only while it is false, so the video ends muted.
     */
    public boolean muted = true;

    @Override
    public final void O() {
        // Sets W, then destroys the WebView and releases the BetListener; the WebView cannot be
        // used again after destroy().
        W = true;
        this.binding.webView.destroy();
        this.viewModel.release();
    }

    @Override
    public final void U() {
        W = true;
        if (!this.muted) {
            toggleMute();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Any view without the mute switch id is checked for a bet tag and then the method
        // returns; only the mute switch id reaches the history dialog.
        if (view.getId() != R.id.video_mute_switch) {
            if (view.getTag() instanceof TeenPatti20Data.Data.Sub) {
                TeenPatti20Data.Data.Sub tag = (TeenPatti20Data.Data.Sub) view.getTag();
                // Only a non-zero b opens a dialog, and it is always a BACK bet using this
                // fragment's bet list and game id.
                if (tag != null && tag.b.doubleValue() != 0.0) {
                    new PlaceBetDialog(bets, gameId, "BACK", tag).show(s(), "Casino_Place_Bet_Dialog");
                }
            }
            return;
        }
        HistoryDialog historyDialog = new HistoryDialog(this.gameId);
        historyDialog.show(s(), historyDialog.Q);
    }

    @Override
    public final Observable getObservable() {
        return null;
    }

    @Override
    public final View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CasinoGameFragmentBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.casino_game_fragment, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void initViews(View view) {
        this.rootLayout = view.findViewById(R.id.rootLayout);
        this.recyclerView = view.findViewById(R.id.bet_list);

        this.recyclerView.setLayoutManager(LayoutManagers.create(this.h0()));
        ((TextView) view.findViewById(R.id.tvProfitLoss)).addTextChangedListener(new FragmentTextWatcher(11, this));

        // gameId must be set before the MarketAdapter is built below, and onClick passes it to
        // every dialog.
        this.gameId = m.getString("game_id");

        // Fields are written straight into the generated Impl, so each write sets its own dirty
        // bit by hand under the lock (0x40 name, 0x10 listener, 0x80 view model).
        CasinoGameFragmentBindingImpl impl = (CasinoGameFragmentBindingImpl) this.binding;
        impl.gameName = m.getString("game_name");
        synchronized (impl) {
            impl.dirtyFlags |= 0x40L;
        }
        impl.notifyChange();
        impl.requestRebind();

        impl.clickListener = this;
        synchronized (impl) {
            impl.dirtyFlags |= 0x10L;
        }
        impl.notifyChange();
        impl.requestRebind();

        impl.viewModel = this.viewModel;
        synchronized (impl) {
            impl.dirtyFlags |= 0x80L;
        }
        impl.notifyChange();
        impl.requestRebind();
        this.viewModel.data.d(this.A(), new d_2(18, this));

        // Video area keeps a 1024:568 aspect ratio at full screen width
        final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.videoContainer.getLayoutParams();
        // The cast above needs a ConstraintLayout parent. At 1080 pixels wide, the height is 1080
        // * 568 / 1024 = 599.06, which integer division truncates to 599.
        layoutParams.width = CurrencyFormatter.displayMetrics.widthPixels;
        layoutParams.height = (layoutParams.width * 568) / 1024;

        adapter = new MarketAdapter(betOptions, resultHistory, this.viewModel, this.gameId);
        this.binding.marketList.setLayoutManager(new LinearLayoutManager(this.h0()));

        // Without change animations, rows updated through notifyItemChanged redraw in place
        // instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = this.binding.marketList.getItemAnimator();
        // Only applied when the animator is a SimpleItemAnimator; any other animator is left as is.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        this.binding.marketList.setAdapter(adapter);
        this.rootLayout.setVisibility(View.VISIBLE);
        this.viewModel.attachWebView(this.h0(), this.binding.webView);


        binding.videoControls.optionView.setVisibility(View.GONE);
        // The mute button gets its own ActionClickListener instead of this fragment.
        binding.videoControls.muteButton.setOnClickListener(new ActionClickListener(3, this));

        this.binding.webView.setWebViewClient(new FragmentWebViewClient(12, this));
    }

    public final void toggleMute() {
        // The state flips before it is applied. Each script changes only the first video element
        // and does nothing on a page without one.
        muted = !muted;

        if (muted) {
            binding.webView.evaluateJavascript("(function() { let video = document.querySelector('video'); if (video) { video.muted = true; } })();", null);
            binding.videoControls.muteButton.setText(R.string.unmute);
        } else {
            binding.webView.evaluateJavascript("(function() { let video = document.querySelector('video'); if (video) { video.muted = false; } })();", null);
            binding.videoControls.muteButton.setText(R.string.mute);
        }
    }
}
