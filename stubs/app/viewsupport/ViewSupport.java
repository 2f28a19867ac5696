// Stand-in for androidx.core ViewCompat (renamed): dispatchApplyWindowInsets.
package app.viewsupport;

import android.view.View;

public final class ViewSupport {
    public static void dispatchApplyInsets(View view, InsetsState insets) {
        view.dispatchApplyWindowInsets(insets.impl.insets);
    }
}
