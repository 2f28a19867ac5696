package listeners;

import android.widget.CompoundButton;

import com.apps.project5.network.model.CurrentBetsData;

/** Check-box changes of report rows by kind; kind 2 (CurrentBetsAdapter) marks the current bet chosen or not. */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final int kind;
    final Object target, argument;

    public CheckedChangeListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 2) ((CurrentBetsData.Datum) argument).actionChecked = checked;
    }
}
