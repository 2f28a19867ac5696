// Stand-in for androidx.core ViewCompat (renamed): its view tag ids and insets dispatch.
package viewcompat;

import android.view.View;

public final class ViewCompatHelper {
    public static final int[] viewTags = new int[0];

    public static WindowInsetsCompat dispatchInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.dispatchApplyWindowInsets(insets.impl));
    }
}
