/*
 * Holds the views of a current_bets row, each found once by id. setDatum fills the runner and rate
 * at once, setDateText fills the date, and position is only stored; executeBindings just clears
 * the flags, so a rebind redraws nothing.
 */
package app.statement.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.model.CurrentBetsData;

/** Binding of layout current_bets: a current bet's runner, rate and date; checkBox is selectCheckBox under the name the click dispatcher uses. */
public class CurrentBetsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView natText, valueText, amountText, dateText;
    public final View rowView, betButton, toggleButton;
    public final CheckBox selectCheckBox, checkBox;
    public CurrentBetsData.Datum datum;
    public int position;

    public CurrentBetsBinding(View root) {
        super(0, root, null);
        natText = root.findViewById(R.id.natText);
        valueText = root.findViewById(R.id.valueText);
        amountText = root.findViewById(R.id.amountText);
        dateText = root.findViewById(R.id.dateText);
        rowView = root.findViewById(R.id.rowView);
        betButton = root.findViewById(R.id.betButton);
        toggleButton = root.findViewById(R.id.toggleButton);
        // A single lookup of id selecCheckBox feeds both fields, so they are the same CheckBox.
        selectCheckBox = checkBox = root.findViewById(R.id.selecCheckBox);
    }

    public void setDatum(CurrentBetsData.Datum datum) {
        this.datum = datum;
        natText.setText(datum.nat);
        // urate is printed with String.valueOf, so 1.5 shows as 1.5; amountText is not filled
        // here.
        valueText.setText(String.valueOf(datum.urate));
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The date string is shown as given, without formatting.
     */
    public void setDateText(String date) {
        dateText.setText(date);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
