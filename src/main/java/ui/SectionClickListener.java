package ui;

import android.view.View;

import com.apps.project5.network.model.RulesData;

import rules.ui.SectionAdapter;

/** A tap on a rules section (its model in the tag) makes it the expanded one; a second tap folds it. */
public class SectionClickListener implements View.OnClickListener {
    public SectionAdapter adapter;

    @Override
    public void onClick(View view) {
        adapter.defaultExpanded = ((RulesData.Datum.SList) view.getTag()).getIPosition();
        adapter.updateExpanded();
    }
}
