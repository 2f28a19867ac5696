// Stand-in for the chat SDK's dialog (renamed): a plain framework dialog.
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class ChatDialog extends Dialog {
    public ChatDialog(Context context) {
        super(context);
    }
}
