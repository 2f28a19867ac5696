package bindings;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** The game screens' included header: the game's name and its menu. */
public final class GameHeaderBinding {
    public final TextView contentView;
    public final View menu;

    GameHeaderBinding(View root) {
        contentView = root.findViewById(R.id.content_view);
        menu = root.findViewById(R.id.menu);
    }
}
