package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.views.dcasino.teen.TeenTestFragment;

/** Binding of a Teen Patti test card (layout teen_card): three runners, each tagged with its runner and going to the screen. */
public abstract class TeenCardBinding extends ViewDataBinding {
    public final View root;
    protected final TextView[] cells;
    protected TeenTestFragment fragment;

    protected TeenCardBinding(View root) {
        super(0, root, null);
        this.root = root;
        cells = new TextView[]{root.findViewById(R.id.name), root.findViewById(R.id.text_view), root.findViewById(R.id.text_view2)};
    }

    public void setFragment(TeenTestFragment fragment) {
        this.fragment = fragment;
        dirtyFlags |= 1;
        requestRebind();
    }
}
