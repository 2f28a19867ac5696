package app.statement.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of a book row (layout sport_bet): its number and amount, green when positive, else red (dirty bits 1, 2, 4). */
public class SportBetBinding extends ViewDataBinding {
    public final View root;
    public String number;
    public String amount;
    public boolean positive;
    private final TextView numberText;
    private final TextView amountText;

    public SportBetBinding(View root) {
        super(0, root, null);
        this.root = root;
        numberText = root.findViewById(R.id.name);
        amountText = root.findViewById(R.id.amount);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        numberText.setText(number);
        amountText.setText(amount);
        amountText.setTextColor(positive ? Color.GREEN : Color.RED);
    }
}
