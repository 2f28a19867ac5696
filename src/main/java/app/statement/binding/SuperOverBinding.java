package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of a Super Over rule row (layout super_over): the card and the runs of its ball (dirty bits 1, 2). */
public class SuperOverBinding extends ViewDataBinding {
    public final View root;
    public String card;
    public String ball;
    private final TextView cardText;
    private final TextView ballText;

    public SuperOverBinding(View root) {
        super(0, root, null);
        this.root = root;
        cardText = root.findViewById(R.id.name);
        ballText = root.findViewById(R.id.text);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        cardText.setText(card);
        ballText.setText(ball);
    }
}
