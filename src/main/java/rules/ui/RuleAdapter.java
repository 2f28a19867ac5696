/*
 * Shows one row per rule with the rule's text. The text color is chosen from the rule's rcolor
 * code: "1" gives grey, "2" light red and "3" black.
 */
package rules.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.RulesData;

import recycler.BaseListAdapter;
import app.bridge2.BaseViewHolder;

import java.util.List;

import util.MediaUtils;

public final class RuleAdapter extends BaseListAdapter {

    public final Activity activity;
    public final List<RulesData.Datum.SList.GameTypeList.RuleList> rules;

    public RuleAdapter(Activity context, List<RulesData.Datum.SList.GameTypeList.RuleList> rules) {
        this.activity = context;
        this.rules = rules;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (rules == null) {
            return 0;
        }
        return rules.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules, parent, false);

        RuleViewHolder holder = new RuleViewHolder(view);

        holder.ruleView = view.findViewById(R.id.ruleView);

        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {

        final RuleViewHolder holder = (RuleViewHolder) baseViewHolder;

        // The model is read by adapter position, not by the position argument.
        RulesData.Datum.SList.GameTypeList.RuleList model = rules.get(holder.getAdapterPosition());

        holder.ruleView.setText(model.rule);


        // Codes are compared ignoring case. Any other code sets no color, so the text keeps
        // whatever color the view last had.
        if (model.rcolor.equalsIgnoreCase("1")) {
            MediaUtils.applyTextColor(activity, R.color.grey, holder.ruleView);
        } else if (model.rcolor.equalsIgnoreCase("2")) {
            MediaUtils.applyTextColor(activity, android.R.color.holo_red_light, holder.ruleView);
        } else if (model.rcolor.equalsIgnoreCase("3")) {
            MediaUtils.applyTextColor(activity, R.color.black, holder.ruleView);
        }
    }
}
