package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of layout spinner: a text beside a spinning image (dirty bit 1: the text). */
public class SpinnerBinding extends ViewDataBinding {
    public String text;
    public final ImageView spinnerImage;
    private final TextView textView;

    public SpinnerBinding(View root) {
        super(0, root, null);
        spinnerImage = root.findViewById(R.id.image);
        textView = root.findViewById(R.id.text);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        textView.setText(text);
    }
}
