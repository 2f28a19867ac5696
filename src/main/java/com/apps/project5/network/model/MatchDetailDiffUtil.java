/*
 * Tells RecyclerView's DiffUtil how the section list of a GameDetailListData.Datum changed between
 * two snapshots, so only affected rows are redrawn.
 */
package com.apps.project5.network.model;

import androidx.recyclerview.widget.DiffUtil;

public class MatchDetailDiffUtil extends DiffUtil.Callback {

    private final GameDetailListData.Datum oldDatum;
    private final GameDetailListData.Datum newDatum;


    public MatchDetailDiffUtil(GameDetailListData.Datum oldDatum, GameDetailListData.Datum newDatum) {
        this.oldDatum = oldDatum;
        this.newDatum = newDatum;
    }


    @Override
    public int getOldListSize() {

        // A null snapshot counts as an empty list, so DiffUtil never asks for positions on that
        // side.
        if (oldDatum != null) {
            return oldDatum.section.size();
        }
        return 0;
    }

    @Override
    public int getNewListSize() {

        if (newDatum != null) {
            return newDatum.section.size();
        }
        return 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and content use the same equals test. An item whose content changed is
        // therefore reported as removed and inserted, not as changed.
        return newDatum.section.get(newItemPosition).equals(oldDatum.section.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newDatum.section.get(newItemPosition).equals(oldDatum.section.get(oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
