package app.statement.binding;

import android.view.View;

/** Binding of the Teen Patti screen (layout 2131558563), the same views and bits as the casino game screen's. */
public abstract class TeenPattiFragmentBinding extends CasinoGameFragmentBinding {
    protected TeenPattiFragmentBinding(View root) {
        super(root);
    }
}
