/*
 * Holds a casino game screen's views, each found once by id, plus its video controls, and binds
 * three variables by dirty bit. Each rebind copies and clears the flags, then applies only the
 * parts that changed.
 */
package app.statement.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import app.viewmodel.BetListener;

/**
 * Binding of a casino game screen (layout casino_game_fragment): the stream, its controls, the market list
 * and the game's name. Dirty bits: 0x10 clickListener, 0x40 gameName, 0x80 viewModel.
 */
public abstract class CasinoGameFragmentBinding extends ViewDataBinding {
    public final WebView webView;
    public final View videoContainer;
    public final RecyclerView marketList;
    public final TextView tvProfitLoss;
    public final TextView gameNameText;
    public final View historyButton;
    public final VideoControlsBinding videoControls;

    public String gameName;
    public View.OnClickListener clickListener;
    public BetListener viewModel;

    protected CasinoGameFragmentBinding(View root) {
        super(0, root, null);
        webView = root.findViewById(R.id.web_view);
        videoContainer = root.findViewById(R.id.video_container);
        marketList = root.findViewById(R.id.market_list);
        tvProfitLoss = root.findViewById(R.id.tvProfitLoss);
        gameNameText = root.findViewById(R.id.game_name);
        // The history button is the view with id video_mute_switch.
        historyButton = root.findViewById(R.id.video_mute_switch);
        // The video controls are looked up on this same root view.
        videoControls = new VideoControlsBinding(root);
    }

    @Override
    protected void executeBindings() {
        long flags = dirtyFlags;
        dirtyFlags = 0;
        if ((flags & 0x40L) != 0) gameNameText.setText(gameName);
        if ((flags & 0x10L) != 0) historyButton.setOnClickListener(clickListener);
        // Mask 0x90 covers bits 0x10 and 0x80, so either a new click listener or a new view model
        // copies the listener into onBet; flags 0x80 alone still assign it.
        if ((flags & 0x90L) != 0 && viewModel != null) viewModel.onBet = clickListener;
    }
}
