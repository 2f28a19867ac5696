// Stand-in for Zoho SalesIQ's responded-options dialog listener (the selected options text): a tap closes the dialog.
package app.chat.widgets;

import android.app.Dialog;
import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    final RespondedMessageHolder holder;
    final Dialog dialog;

    public SecondaryClickListener(RespondedMessageHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
