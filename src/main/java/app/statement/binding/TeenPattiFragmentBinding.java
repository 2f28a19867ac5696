package app.statement.binding;

import android.view.View;

/** Binding of the Teen Patti screen (layout teen_patti_fragment), the same views and bits as the casino game screen's. */
public abstract class TeenPattiFragmentBinding extends CasinoGameFragmentBinding {
    protected TeenPattiFragmentBinding(View root) {
        super(root);
    }
}
