/*
 * One Observer class serves three targets chosen by kind: 11 casts the target to an
 * OpenMetaSheetRunnable, 17 to a TeenPattiFragment, and any other kind to a CasinoGameFragment.
 * For the game screens each value is tested by type and a status of 200. A round is tried first,
 * then (on the CasinoGameFragment path only) a book, then last results or a book through shown(),
 * and only if none fits, stake buttons through take(). Results are copied into the fragment's own
 * lists, cleared first by replace().
 */
package com.google.gson.internal;

import androidx.lifecycle.Observer;

import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.betting.adapters.LastResultsAdapter;
import app.ui.casino.CasinoGameFragment;
import app.ui.casino.TeenPattiFragment;

/**
 * The game screens' observers of their view model's data (kind 17 TeenPattiFragment, 18
 * CasinoGameFragment): stake buttons, the round's runners and its book go to the screen's lists, the
 * last results to its bet_list and the book's total to its profit/loss text; each round asks for its book;
 * kind 11, an input card's form sheet: the answer goes to the chat as the visitor's reply.
 */
public final class d_2 implements Observer<Object> {
    private final int kind;
    /**
     * Cast on every change according to kind; a target of the wrong type throws
     * ClassCastException.
     */
    private final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 11) {
            app.chat.widgets.InputCardMessageHolder card = ((app.chat.widgets.OpenMetaSheetRunnable) target).holder;
            // value goes through String.valueOf as both the first and third argument, so a null
            // value is sent as "null".
            card.primaryHandler.submitInput(String.valueOf(value), card.message.getMessageType(), String.valueOf(value), null);
        } else if (kind == 17) {
            TeenPattiFragment fragment = (TeenPattiFragment) target;
            if (value instanceof TeenPatti20Data && ((TeenPatti20Data) value).status == 200) {
                TeenPatti20Data.Data data = ((TeenPatti20Data) value).data;
                // The book is requested before the lists are refreshed.
                fragment.viewModel.getCasinoBook(fragment.h0(), (TeenPatti20Data) value);
                replace(fragment.betOptions, data.sub);
                // The round's card string is split on commas, e.g. "a,b,c" gives three history
                // entries, then one full refresh redraws the adapter.
                replace(fragment.resultHistory, Arrays.asList(data.card.split(",")));
                fragment.adapter.notifyDataSetChanged();
            } else if (!shown(value, fragment.recyclerView, fragment.gameId, fragment.viewModel, fragment.binding.tvProfitLoss)) {
                take(value, fragment.bets);
            }
        } else {
            CasinoGameFragment fragment = (CasinoGameFragment) target;
            if (value instanceof TeenPatti20Data && ((TeenPatti20Data) value).status == 200) {
                fragment.viewModel.getCasinoBook(fragment.h0(), (TeenPatti20Data) value);
                fragment.adapter.updateItems(new ArrayList<>(((TeenPatti20Data) value).data.sub));
            } else if (value instanceof CasinoBookData && ((CasinoBookData) value).status == 200) {
                // Here resultHistory takes the book's fancy positions, not the round's cards as on
                // the kind 17 path.
                replace(fragment.resultHistory, ((CasinoBookData) value).data.fancy);
                fragment.adapter.notifyBookChanged();
                // The book's profit or loss on each runner, numbered.
                RecyclerView book = fragment.rootLayout.findViewById(com.apps.project5.R.id.book_list);
                // The layout manager is set once; later books reuse it and only swap the adapter.
                if (book.getLayoutManager() == null) book.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(book.getContext()));
                book.setAdapter(new app.betting.adapters.SportBetAdapter(((CasinoBookData) value).data.sportbet));
                // With a status-200 book shown() always sets the total and returns true, so its
                // result is ignored here.
                shown(value, fragment.recyclerView, fragment.gameId, fragment.viewModel, fragment.binding.tvProfitLoss);
            } else if (!shown(value, fragment.recyclerView, fragment.gameId, fragment.viewModel, fragment.binding.tvProfitLoss)) {
                take(value, fragment.bets);
            }
        }
    }

    /** Shows last results in the list, or the book's total in the profit/loss text; false for other values. */
    private static boolean shown(Object value, RecyclerView list, String gameId, app.viewmodel.BetListener viewModel, TextView profitLoss) {
        if (value instanceof LastResultsData && ((LastResultsData) value).status == 200) {
            list.setAdapter(new LastResultsAdapter(((LastResultsData) value).data.res, gameId, viewModel));
        } else if (value instanceof CasinoBookData && ((CasinoBookData) value).status == 200) {
            float total = 0;
            // Sums each fancy amt as a float, e.g. 120.5 and -80 give 40.5 before formatting; an
            // empty list gives 0.
            for (CasinoBookData.Data.Fancy position : ((CasinoBookData) value).data.fancy) total += position.amt.floatValue();
            profitLoss.setText(util.CurrencyFormatter.format(total));
        } else {
            return false;
        }
        return true;
    }

    private static void take(Object value, ArrayList bets) {
        // Stake button lists with status 200 replace bets; anything else that reaches here is
        // dropped.
        if (value instanceof ButtonListData && ((ButtonListData) value).status == 200) {
            replace(bets, ((ButtonListData) value).data.t1);
        }
    }

    @SuppressWarnings("unchecked")
    private static void replace(ArrayList list, List items) {
        // Clearing first means a null items leaves the list empty rather than unchanged.
        list.clear();
        if (items != null) list.addAll(items);
    }
}
