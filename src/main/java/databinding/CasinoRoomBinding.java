/*
 * Finds the casino_room views by id once and holds the round state set through its setters. Each
 * setter only stores its value and requests a rebind; the views change later in executeBindings.
 * That method writes the game name, round id and cards into their text views and points the info
 * and card-toggle buttons at clickHandler. It then rebuilds the runner list from the five groups
 * in a fixed order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.Arrays;
import java.util.List;

import viewmodels.BetListener;

/**
 * Binding of a table room (layout casino_room): the stream and its controls, the round's cards,
 * timer and remark, and its runners in five groups, each a bet cell (tagged with its runner) that
 * goes to clickHandler with the book's position beside it.
 */
public class CasinoRoomBinding extends ViewDataBinding {
    /**
     * Wraps the video overlay view, so callers reach it as videoOverlay.overlayLayout.
     */
    public static final class Overlay {
        public final View overlayLayout;

        Overlay(View overlayLayout) {
            this.overlayLayout = overlayLayout;
        }
    }

    /**
     * Looks up the mute and pause buttons from the same root as the binding.
     */
    public static final class AudioControls {
        public final TextView btnMute;
        public final View btnPause;

        AudioControls(View root) {
            btnMute = root.findViewById(R.id.btn_mute);
            btnPause = root.findViewById(R.id.btn_pause);
        }
    }

    public final WebView webViewPlayer;
    public final View videoContainer;
    public final View videoMessage;
    public final Overlay videoOverlay;
    public final View videoControls;
    public final AudioControls audioControls;
    public final TextView teen2020GlVideoCards;
    public final ProgressBar timerProgress;
    public final TextView timerText;
    public final View remarkLayout;
    public final TextView tvRemark;
    public final ImageView ivBook;
    public final RecyclerView rvRules;
    private final TextView gameNameText;
    private final TextView roundText;
    private final LinearLayout runnerList;

    /**
     * A plain field with no rebind of its own, so a new handler reaches the buttons and cells only
     * at the next executeBindings.
     */
    public View.OnClickListener clickHandler;
    public BetListener viewModel;
    private List<String> cards;
    private TeenPatti20Data data;
    private List<CasinoBookData.Data.Fancy> fancy;
    private String gameName;
    /**
     * Slots 0 to 4 hold the player, khal, total, pair and red-black lists, filled by the matching
     * setters. executeBindings walks the slots in that order, so player cells always come first.
     */
    private final List[] groups = new List[5];

    CasinoRoomBinding(View root) {
        super(0, root, null);
        webViewPlayer = root.findViewById(R.id.web_view_player);
        videoContainer = root.findViewById(R.id.video_container);
        videoMessage = root.findViewById(R.id.video_message);
        videoOverlay = new Overlay(root.findViewById(R.id.overlay_layout));
        videoControls = root.findViewById(R.id.video_controls);
        audioControls = new AudioControls(root);
        teen2020GlVideoCards = root.findViewById(R.id.cards_text);
        timerProgress = root.findViewById(R.id.timer_progress);
        timerText = root.findViewById(R.id.timer_text);
        remarkLayout = root.findViewById(R.id.remark_layout);
        tvRemark = root.findViewById(R.id.tv_remark);
        ivBook = root.findViewById(R.id.iv_book);
        rvRules = root.findViewById(R.id.rv_rules);
        gameNameText = root.findViewById(R.id.game_name);
        roundText = root.findViewById(R.id.round_text);
        runnerList = root.findViewById(R.id.runner_list);
    }

    public static CasinoRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CasinoRoomBinding(inflater.inflate(R.layout.casino_room, parent, attachToParent));
    }

    /**
     * Marks the binding dirty and requests a rebind, which leads to executeBindings; a batch of
     * setters therefore ends in a single refresh of the views.
     */
    private void changed() {
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
        changed();
    }

    public void setData(TeenPatti20Data data) {
        this.data = data;
        changed();
    }

    /**
     * The value arrives as Object and is cast without a check; a list of another element type
     * fails only later, when position reads a book's fields.
     */
    @SuppressWarnings("unchecked")
    public void setFancy(Object fancy) {
        this.fancy = (List<CasinoBookData.Data.Fancy>) fancy;
        changed();
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        changed();
    }

    public void setPlayerList(List<TeenPatti20Data.Data.Sub> list) {
        groups[0] = list;
        changed();
    }

    public void setKhalList(List<TeenPatti20Data.Data.Sub> list) {
        groups[1] = list;
        changed();
    }

    public void setTotalList(List<TeenPatti20Data.Data.Sub> list) {
        groups[2] = list;
        changed();
    }

    public void setPairList(List<TeenPatti20Data.Data.Sub> list) {
        groups[3] = list;
        changed();
    }

    public void setRedBlackList(List<TeenPatti20Data.Data.Sub> list) {
        groups[4] = list;
        changed();
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty mark before writing views, so a setter called during this pass asks for
        // a new rebind.
        dirtyFlags = 0;
        gameNameText.setText(gameName);
        // A null data clears the round text instead of leaving the previous round showing.
        roundText.setText(data == null ? null : data.data.mid);
        // Cards are joined by single spaces: ["A", "B"] shows as "A B"; a null list clears the
        // text.
        teen2020GlVideoCards.setText(cards == null ? null : String.join(" ", cards));
        getRoot().findViewById(R.id.btn_casino_info).setOnClickListener(clickHandler);
        getRoot().findViewById(R.id.btn_toggle_cards).setOnClickListener(clickHandler);
        // The list is emptied first because every pass adds cells anew; without this, each rebind
        // would duplicate all runners.
        runnerList.removeAllViews();
        for (List group : Arrays.asList(groups)) {
            // A group whose setter was never called, or that was set to null, adds no cells.
            if (group == null) continue;
            for (Object item : group) {
                TeenPatti20Data.Data.Sub runner = (TeenPatti20Data.Data.Sub) item;
                TextView cell = new TextView(runnerList.getContext());
                cell.setText(runner.nat + "  " + runner.getB() + position(runner));
                // The runner travels as the cell's tag, so the shared clickHandler can tell from
                // the tapped view which runner was chosen.
                cell.setTag(runner);
                cell.setOnClickListener(clickHandler);
                runnerList.addView(cell);
            }
        }
    }

    /**
     * Returns two spaces and the formatted amt of the first book whose sid equals the runner's and
     * whose subid is 0; with no fancy list or no match it adds nothing. For a runner with nat
     * "Player A" and a matching book, the cell reads "Player A", two spaces, getB()'s value, two
     * spaces and the formatted amount.
     */
    private String position(TeenPatti20Data.Data.Sub runner) {
        if (fancy == null) return "";
        for (CasinoBookData.Data.Fancy book : fancy) {
            if (book.sid.equals(runner.sid) && book.subid.equals(0)) return "  " + util.CurrencyFormatter.formatAmount(book.amt.floatValue());
        }
        return "";
    }
}
