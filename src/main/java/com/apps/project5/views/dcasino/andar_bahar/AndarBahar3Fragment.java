/*
 * Builds its layout in code: a frame stacking a dark card back under a white face, above a list.
 * Once GameLoader delivers a round for "ab3", the round's comma-separated cards and a copy of its
 * child bets fill the list through a ChildBetAdapter that has this fragment as its click listener.
 * The back then rotates from 0 to 90 degrees, with an AnimatorAdapter given the face and back
 * listening to that turn. Each new round repeats this with a fresh adapter.
 */
package com.apps.project5.views.dcasino.andar_bahar;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.Arrays;

import app.betting.GameLoader;
import app.betting.adapters.ChildBetAdapter;
import ui.anim.AnimatorAdapter;

/**
 * Andar Bahar 3: the round's joker card turns face up once the round arrives, over its child bets
 * (card ranks) with their rates; a tap on one shows its rate.
 */
public class AndarBahar3Fragment extends Fragment implements View.OnClickListener {
    public final GameLoader game = new GameLoader("ab3");
    public RecyclerView list;
    public ImageView back, face;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout card = new FrameLayout(screen.getContext());
        back = card(card, R.id.card_back, Color.DKGRAY);
        face = card(card, R.id.card_face, Color.WHITE);
        // Edge-on at -90 degrees the face is invisible, so only the back shows until a round turns
        // the card.
        face.setRotationY(-90f);
        list = GameLoader.list(screen.getContext());
        screen.addView(card);
        screen.addView(list);
        return screen;
    }

    private static ImageView card(FrameLayout parent, int id, int color) {
        ImageView view = new ImageView(parent.getContext());
        view.setId(id);
        view.setBackgroundColor(color);
        // Fixed 120 by 160 pixels; both cards sit at the frame's top-left, and the face, added
        // second, is drawn over the back.
        parent.addView(view, new FrameLayout.LayoutParams(120, 160));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        game.load(this, round -> {
            // The card string is split on commas, e.g. "a,b" becomes [a, b], then copied into an
            // ArrayList because Arrays.asList gives a fixed-size list.
            ArrayList<String> cards = new ArrayList<>(Arrays.asList(round.card.split(",")));
            list.setAdapter(new ChildBetAdapter(new ArrayList<>(round.child), cards, this));
            // Only the back is animated, ending edge-on at 90 degrees; what happens to the face is
            // left to the listener added next.
            ObjectAnimator turn = ObjectAnimator.ofFloat(back, View.ROTATION_Y, 0f, 90f);
            turn.addListener(new AnimatorAdapter(1, face, back));
            turn.start();
        });
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the clicked view's tag is not a TeenPatti20Data
        // child.
        TeenPatti20Data.Data.Child child = (TeenPatti20Data.Data.Child) view.getTag();
        Toast.makeText(view.getContext(), "Rate " + child.l, Toast.LENGTH_SHORT).show();
    }
}
