package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.apps.project5.R;

/** Binding of a rule block (layout rules_item): the container its rule lines are added to. */
public abstract class RulesItemBinding extends ViewDataBinding {
    public final View root;
    public final ViewGroup childContainer;

    protected RulesItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        childContainer = root.findViewById(R.id.rules_child_container);
    }
}
