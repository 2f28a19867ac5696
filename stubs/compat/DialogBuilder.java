// Stand-in for AndroidX AlertDialog.Builder's parameters (renamed): the context and the custom view.
package compat;

import android.content.Context;
import android.view.View;

public class DialogBuilder {
    public final Context context;
    public View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
