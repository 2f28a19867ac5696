package recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The layout of a table's last results: one row, left to right. */
public final class LayoutManagers {
    public static RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
    }
}
