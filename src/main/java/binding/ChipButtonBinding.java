package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.f;

import com.apps.project5.R;

/** Binding of a coin chip (layout 2131558971): the coin image, its name (id 2131365074) and icon (id 2131365073). */
public abstract class ChipButtonBinding extends f {
    public final View root;
    public final ImageView chipImage;

    protected ChipButtonBinding(View root) {
        super(0, root, null);
        this.root = root;
        chipImage = root.findViewById(R.id.image);
    }
}
