package app.statement.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.R;

/** Binding of a stake chip (layout chip): its value and medal icon. */
public abstract class ButtonBinding extends f {
    public final TextView title;
    public final ImageView medalIcon;

    protected ButtonBinding(View root) {
        super(0, root, null);
        title = root.findViewById(R.id.title);
        medalIcon = root.findViewById(R.id.medal_icon);
    }
}
