/*
 * Shows TeenPatti20Data sub-entries in order, each with an option list and a BetListener on its
 * binding. A heading appears only on the first row and on any row whose subtype differs, ignoring
 * case, from the row before it, so a subtype that comes back after another gets a second heading.
 * Heading text is the subtype with its first letter upper-cased. In goal mode the "player" and
 * "goal" subtypes get fixed questions instead, and past the first row "extraruns" becomes "Extra
 * Runs".
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.SubjectBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import listeners.BetListener;

/**
 * Adapter for sub bets grouped by subtype; shows a heading above the first row of each subtype.
 * Uses SubjectBinding.
 */
public final class SubjectAdapter extends BaseAdapter {

    public final List < TeenPatti20Data.Data.Sub > items;
    public final List < String > options;
    public final BetListener listener;
    /**
     * Switches heading mode: only the text "goal", in any case, turns on the fixed questions. It
     * must not be null, since every heading compares it.
     */
    public final String goal;

    public SubjectAdapter(
            ArrayList < TeenPatti20Data.Data.Sub > items,
            ArrayList < String > options,
            BetListener listener,
            String goal
    ) {
        this.items = items;
        this.options = options;
        this.listener = listener;
        this.goal = goal;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SubjectHolder h = (SubjectHolder) holder;
        TeenPatti20Data.Data.Sub data = items.get(h.getAdapterPosition());
        h.binding.setData(data);
        h.binding.setOptions(options);
        h.binding.setF(listener);

        String name = new StringBuilder(data.subtype).toString();
        // substring(0, 0) is empty, so this upper-cases the first character and keeps the rest;
        // "extraruns" becomes "Extraruns". subtype must be non-null and at least one character
        // long.
        name = name.substring(0, 0) + Character.toUpperCase(name.charAt(0)) + name.substring(1);

        // The first row always shows a heading because there is no earlier row to compare with.
        if (position == 0) {
            h.binding.headerText.setVisibility(View.VISIBLE);

            if (!goal.equalsIgnoreCase("goal")) {
                h.binding.headerText.setText(name);
            } else {
                if (data.subtype.equalsIgnoreCase("player")) {
                    h.binding.headerText.setText("Who Will Goal Next?");
                } else if (data.subtype.equalsIgnoreCase("goal")) {
                    h.binding.headerText.setText("Method Of Next Goal");
                } else {
                    h.binding.headerText.setText(name);
                }
            }
        } else {
            h.binding.headerText.setVisibility(View.GONE);

            // Compared with the previous row's subtype ignoring case: for subtypes player, Player,
            // goal, headings appear on rows 0 and 2 only.
            if (data.subtype.equalsIgnoreCase(items.get(position - 1).subtype)) {
                h.binding.headerText.setVisibility(View.GONE);
            } else {
                h.binding.headerText.setVisibility(View.VISIBLE);
                if (data.subtype.equalsIgnoreCase("extraruns")) {
                    h.binding.headerText.setText("Extra Runs");
                } else {
                    if (!goal.equalsIgnoreCase("goal")) {
                        h.binding.headerText.setText(name);
                    } else {
                        if (data.subtype.equalsIgnoreCase("player")) {
                            h.binding.headerText.setText("Who Will Goal Next?");
                        } else if (data.subtype.equalsIgnoreCase("goal")) {
                            h.binding.headerText.setText("Method Of Next Goal");
                        } else {
                            h.binding.headerText.setText(name);
                        }
                    }
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubjectBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.subject,
                parent,
                false
        );
        return new SubjectHolder(b);
    }
}
