package app.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The layout of the game screens' bet lists: one bet a row. */
public final class LayoutManagers {
    public static RecyclerView.LayoutManager create(Context context) {
        return new LinearLayoutManager(context);
    }
}
