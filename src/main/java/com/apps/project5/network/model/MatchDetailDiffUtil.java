package com.apps.project5.network.model;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs the section lists of two Datum snapshots. A null snapshot counts as empty, but a non-null
 * one must have a non-null section list.
 */
public class MatchDetailDiffUtil extends DiffUtil.Callback {

    private final GameDetailListData.Datum listOld;
    private final GameDetailListData.Datum listNew;


    public MatchDetailDiffUtil(GameDetailListData.Datum listOld, GameDetailListData.Datum listNew) {
        this.listOld = listOld;
        this.listNew = listNew;
    }


    @Override
    public int getOldListSize() {

        if (listOld != null) {
            return listOld.section.size();
        }
        return 0;
    }

    @Override
    public int getNewListSize() {

        if (listNew != null) {
            return listNew.section.size();
        }
        return 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match only when fully equal, so a changed section is reported as removed plus
        // inserted. areContentsTheSame is then always true.
        return listNew.section.get(newItemPosition).equals(listOld.section.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return listNew.section.get(newItemPosition).equals(listOld.section.get(oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
