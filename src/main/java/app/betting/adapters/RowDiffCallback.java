/*
 * DiffUtil calls these methods to compare MarketAdapter's old and new row lists by position.
 */
package app.betting.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/** The difference between MarketAdapter's old and new rows: a row is its runner (sid), its contents the prices shown. */
public final class RowDiffCallback extends DiffUtil.Callback {
    private final List<RowItem> oldItems;
    private final List<RowItem> newItems;

    public RowDiffCallback(List<RowItem> oldItems, List<RowItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        RowItem before = oldItems.get(oldItemPosition);
        RowItem after = newItems.get(newItemPosition);
        // Identity uses the row type and the first runner's sid only; the second runner isn't
        // checked here.
        return before.type == after.type && Objects.equals(before.first.sid, after.first.sid);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RowItem before = oldItems.get(oldItemPosition);
        RowItem after = newItems.get(newItemPosition);
        // Rows matched above are rebound only when these differ, e.g. the same sid whose b moves
        // from 1.95 to 2.0 is updated in place rather than removed and inserted.
        return Objects.equals(before.headerText, after.headerText) && same(before.first, after.first) && same(before.second, after.second);
    }

    private static boolean same(com.apps.project5.network.model.TeenPatti20Data.Data.Sub a, com.apps.project5.network.model.TeenPatti20Data.Data.Sub b) {
        // Two missing runners count as equal and one missing as different; otherwise b, bs and
        // gstatus must all be equal.
        return a == null ? b == null : b != null && Objects.equals(a.b, b.b) && Objects.equals(a.bs, b.bs) && Objects.equals(a.gstatus, b.gstatus);
    }
}
