/*
 * Holds one market card: its header, body and footer layouts, its name, info and limit texts, and
 * a nested list of rows. The constructor finds each view once and sets up the nested list as a
 * non-scrolling vertical list with dividers and no change animations. The adapter fields give one
 * slot per market kind. resetLayoutManager lets a card whose list was switched to a grid or
 * another manager return to a plain vertical list.
 */
package app.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import app.bridge2.BaseViewHolder;
import app.bridge2.DefaultItemAnimator;
import app.bridge2.DividerDecoration;

import java.util.Objects;

import w3.BallByBallAdapter;
import w3.BookmakerAdapter;
import w3.CompletedMatchAdapter;
import w3.CricketCasinoAdapter;
import w3.FancyAdapter;
import w3.KhadoAdapter;
import w3.LineMarketAdapter;
import w3.MatchOddsAdapter;
import w3.MeterAdapter;
import w3.OddEvenAdapter;
import w3.SessionAdapter;
import w3.TiedMatchAdapter;
import w3.TossAdapter;
import w3.WinnerAdapter;

public final class MarketViewHolder extends BaseViewHolder {

    /**
     * Supplies the context used for the divider drawable and the decoration.
     */
    public final MarketHost host;
    public final ConstraintLayout headerLayout, bodyLayout, footerLayout;
    public final RecyclerView recyclerView;
    public final ImageView marketInfoIcon;
    public final View dividerView;
    public final TextView marketNameText, marketInfoText, maxryText, coefText, maxLiabilityText;

    /**
     * The constructor never sets these adapter fields, so they start as null.
     */
    public MatchOddsAdapter matchOddsAdapter;
    public BookmakerAdapter bookmakerAdapter;
    public FancyAdapter fancyAdapter;
    public LineMarketAdapter lineMarketAdapter;
    public BookmakerAdapter secondBookmakerAdapter;
    public TiedMatchAdapter tiedMatchAdapter;
    public CompletedMatchAdapter completedMatchAdapter;
    public OddEvenAdapter oddEvenAdapter;
    public SessionAdapter sessionAdapter;
    public WinnerAdapter winnerAdapter;
    public TossAdapter tossAdapter;
    public MeterAdapter meterAdapter;
    public KhadoAdapter khadoAdapter;
    public BallByBallAdapter ballByBallAdapter;
    public CricketCasinoAdapter cricketCasinoAdapter;

    public MarketViewHolder(
            @NonNull
            MarketHost host,
            @NonNull
            View containerView) {
        super(containerView);
        this.host = host;
        headerLayout = containerView.findViewById(R.id.header_layout);
        bodyLayout = containerView.findViewById(R.id.body_container);
        footerLayout = containerView.findViewById(R.id.footer_layout);
        marketNameText = containerView.findViewById(R.id.market_name);
        marketInfoText = containerView.findViewById(R.id.market_info_text);
        marketInfoIcon = containerView.findViewById(R.id.market_info_icon);
        recyclerView = containerView.findViewById(R.id.rv_scrollable_content);
        dividerView = containerView.findViewById(R.id.divider_view);
        maxryText = containerView.findViewById(R.id.maxry_tv);
        coefText = containerView.findViewById(R.id.coef_view);
        maxLiabilityText = containerView.findViewById(R.id.maxLiability);
        var context = host.context;
        // Rows stack vertically, which is the same default that resetLayoutManager restores later.
        recyclerView.setLayoutManager(new LinearLayoutManager());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        var itemAnimator = recyclerView.getItemAnimator();
        // Fails fast with a NullPointerException if no animator is set, before the cast below.
        Objects.requireNonNull(itemAnimator);
        ((DefaultItemAnimator) itemAnimator).supportsChangeAnimations = false;
        // The horizontal line drawable separates the rows of the vertical list.
        var dividerDrawable = context.getDrawable(R.drawable.line_divider_horizontal_line);
        var dividerDecoration = new DividerDecoration(context, LinearLayoutManager.VERTICAL);
        dividerDecoration.setDrawable(dividerDrawable);
        recyclerView.i(dividerDecoration);
        // With nested scrolling off, the inner list does not take part in its parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public final void resetLayoutManager() {
        var recyclerView = this.recyclerView;
        var manager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded by name. A plain
        // linear manager is kept, and anything else, including null, is replaced.
        if (!(manager instanceof LinearLayoutManager) || manager instanceof GridLayoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager());
        }
    }
}
