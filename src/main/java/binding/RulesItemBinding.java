package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f;

/** Binding of a rule block (layout 2131558875): the container its rule lines are added to. */
public abstract class RulesItemBinding extends f {
    public final View root;
    public final ViewGroup childContainer;

    protected RulesItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        childContainer = root.findViewById(2131364649);
    }
}
