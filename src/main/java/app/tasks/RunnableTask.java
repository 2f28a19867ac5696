package app.tasks;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import app.observers.ResultScreen;
import ui.fragments.CasinoGameFragment;
import ui.fragments.CasinoTableFragment;

/** ResultObserver's update on the UI thread: kind 28 the casino game screen's round, 29 the table screen's, any other kind a list screen's results. */
public class RunnableTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object result;

    public RunnableTask(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind != 28 && kind != 29) {
            ((ResultScreen) target).show(result);
            return;
        }
        if (!(result instanceof TeenPatti20Data) || ((TeenPatti20Data) result).status != 200) return;
        TeenPatti20Data.Data round = ((TeenPatti20Data) result).data;
        if (kind == 29) {
            CasinoTableFragment screen = (CasinoTableFragment) target;
            screen.getProgressView().setVisibility(View.GONE);
            screen.locked = false;
            return;
        }
        // The bet list shows the runners two a row, with the round's cards.
        CasinoGameFragment screen = (CasinoGameFragment) target;
        screen.getProgressView().setVisibility(View.GONE);
        screen.locked = false;
        screen.betItems.clear();
        screen.sections.clear();
        screen.headers.clear();
        List<TeenPatti20Data.Data.Sub> subs = round.sub;
        for (int i = 0; i + 1 < subs.size(); i += 2) {
            screen.betItems.add(subs.get(i));
            screen.sections.add(subs.get(i + 1));
        }
        if (round.card != null) screen.headers.addAll(List.of(round.card.split(",")));
        screen.betAdapter.notifyDataSetChanged();
    }
}
