// Stand-in for Zoho SalesIQ's responded-options dialog listener (the selected options text): the options text's
// listener, a tap closes the dialog.
package app.chat.widgets;

import android.app.Dialog;

public class SecondaryClickListener extends PrimaryClickListener {
    public SecondaryClickListener(RespondedMessageHolder holder, Dialog dialog) {
        super(holder, dialog);
    }
}
