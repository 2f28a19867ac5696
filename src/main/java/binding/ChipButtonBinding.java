package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.f;

import com.apps.project5.R;

/** Binding of a stake chip with its coin image (layout chip_button). */
public abstract class ChipButtonBinding extends f {
    public final View root;
    public final ImageView chipImage;

    protected ChipButtonBinding(View root) {
        super(0, root, null);
        this.root = root;
        chipImage = root.findViewById(R.id.chip_image);
    }
}
