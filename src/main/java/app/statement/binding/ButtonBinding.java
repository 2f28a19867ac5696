package app.statement.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of a stake chip (layout chip): its medal icon; ChipBinding fills it. */
public abstract class ButtonBinding extends ViewDataBinding {
    public final ImageView medalIcon;

    protected ButtonBinding(View root) {
        super(0, root, null);
        medalIcon = root.findViewById(R.id.medal_icon);
    }
}
