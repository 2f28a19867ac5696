package layouts;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutManagers;

/** LayoutManagers.create under the name the table screens use. */
public final class LayoutHelper {
    public static RecyclerView.LayoutManager createLayoutManager(Context context) {
        return LayoutManagers.create(context);
    }
}
