package com.apps.project5.views.dcasino.andar_bahar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;

import app.betting.GameLoader;
import app.betting.adapters.ChildBetAdapter;

/** Andar Bahar 3: the round's child bets (card ranks) with their rates; a tap on one shows its rate. */
public class AndarBahar3Fragment extends Fragment implements View.OnClickListener {
    public final GameLoader game = new GameLoader("ab3");
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = GameLoader.list(inflater.getContext());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        game.load(this, round -> {
            ArrayList<String> cards = new ArrayList<>(java.util.Arrays.asList(round.card.split(",")));
            list.setAdapter(new ChildBetAdapter(new ArrayList<>(round.child), cards, this));
        });
    }

    @Override
    public void onClick(View view) {
        TeenPatti20Data.Data.Child child = (TeenPatti20Data.Data.Child) view.getTag();
        Toast.makeText(view.getContext(), "Rate " + child.l, Toast.LENGTH_SHORT).show();
    }
}
