/*
 * Holds the views of a bet_statement row, each looked up once by id, including five card slots and
 * a toggle for the details area; subclasses such as BetStatementDetailBinding keep the item while
 * other code sets the values.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** Binding of layout bet_statement. */
public abstract class BetStatementBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Any of these is null if bet_statement lacks its id.
     */
    public final TextView natText, card1, card2, card3, card4, card5, bhavLabel;
    public final View detailsLayout, toggleButton;

    protected BetStatementBinding(View root) {
        super(0, root, null);
        natText = root.findViewById(R.id.natText);
        card1 = root.findViewById(R.id.card1);
        card2 = root.findViewById(R.id.card2);
        card3 = root.findViewById(R.id.card3);
        card4 = root.findViewById(R.id.card4);
        card5 = root.findViewById(R.id.card5);
        bhavLabel = root.findViewById(R.id.bhavLabel);
        detailsLayout = root.findViewById(R.id.detailsLayout);
        toggleButton = root.findViewById(R.id.toggleButton);
    }
}
