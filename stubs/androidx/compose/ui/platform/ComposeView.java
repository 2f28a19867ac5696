// Stand-in for Compose's ComposeView: a plain view.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class ComposeView extends View {
    public ComposeView(Context context) {
        super(context);
    }
}
