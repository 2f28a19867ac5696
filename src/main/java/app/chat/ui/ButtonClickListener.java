package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import com.apps.project5.network.model.ButtonListData;

/** A tap on a stake button (tagged with its ButtonListData item) puts its value into the stake field. */
public class ButtonClickListener implements View.OnClickListener {
    private final EditText stake;

    public ButtonClickListener(EditText stake) {
        this.stake = stake;
    }

    @Override
    public void onClick(View view) {
        stake.setText(String.valueOf((long) ((ButtonListData.Data.T1_2) view.getTag()).buttonValue));
    }
}
