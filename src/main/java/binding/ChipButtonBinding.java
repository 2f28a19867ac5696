package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of a coin chip (layout chip_button): the coin image, its name (id name_text_2) and icon (id icon_view_2). */
public abstract class ChipButtonBinding extends ViewDataBinding {
    public final View root;
    public final ImageView chipImage;

    protected ChipButtonBinding(View root) {
        super(0, root, null);
        this.root = root;
        chipImage = root.findViewById(R.id.image);
    }
}
