// Stand-in for Zoho SalesIQ's dialog helper (renamed): a builder whose view the dialog shows.
package dialogs;

import android.app.Dialog;
import android.content.Context;

import compat.DialogBuilder;

public class DialogFactory {
    public final Object builder;

    DialogFactory(Context context) {
        builder = new DialogBuilder(context);
    }

    public static DialogFactory create(Context context) {
        return new DialogFactory(context);
    }

    public Dialog buildDialog() {
        DialogBuilder params = (DialogBuilder) builder;
        Dialog dialog = new Dialog(params.context);
        if (params.view != null) dialog.setContentView(params.view);
        return dialog;
    }
}
