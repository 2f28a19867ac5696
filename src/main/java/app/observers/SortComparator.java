package app.observers;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.Comparator;

/** Kind 1 (the only one used) orders a round's sub markets by their serial sr. */
public class SortComparator implements Comparator<TeenPatti20Data.Data.Sub> {
    public SortComparator(int kind) {
    }

    @Override
    public int compare(TeenPatti20Data.Data.Sub a, TeenPatti20Data.Data.Sub b) {
        return Integer.compare(a.sr, b.sr);
    }
}
