package com.apps.project5.views.dcasino.teen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.betting.GameLoader;
import app.betting.adapters.TeenCardAdapter;

/** Test Teen Patti: the round's runners as cards of three players (the runners in thirds); a tap on one opens its bet. */
public class TeenTestFragment extends Fragment implements View.OnClickListener {
    public final GameLoader game = new GameLoader("teen9");
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = GameLoader.list(inflater.getContext());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        game.load(this, round -> {
            List subs = round.sub;
            int rows = subs.size() / 3;
            list.setAdapter(new TeenCardAdapter(new ArrayList(subs.subList(0, rows)), new ArrayList(subs.subList(rows, 2 * rows)),
                    new ArrayList(subs.subList(2 * rows, 3 * rows)), new ArrayList(), this));
        });
    }

    @Override
    public void onClick(View view) {
        game.openBet(this, view);
    }
}
