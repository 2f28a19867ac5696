/*
 * Looks up a round's two text views once, in the constructor: R.id.label as labelText and
 * R.id.text as winText. Subclasses fill them in executeBindings.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of last_result: a round's label and its winner. */
public abstract class LastResultBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView winText;

    protected LastResultBinding(View root) {
        super(0, root, null);
        labelText = root.findViewById(R.id.label);
        winText = root.findViewById(R.id.text);
    }
}
