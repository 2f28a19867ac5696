/*
 * The concrete Teen Patti screen binding; it adds nothing to its base.
 */
package app.statement.binding;

import android.view.View;

public class TeenPattiFragmentBindingImpl extends TeenPattiFragmentBinding {
    public TeenPattiFragmentBindingImpl(View root) {
        super(root);
    }
}
