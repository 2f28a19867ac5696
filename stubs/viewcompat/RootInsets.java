// Stand-in for androidx.core ViewCompat.getRootWindowInsets (renamed).
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Wraps the insets without the root view data that androidx.core attaches to them.
 */
public final class RootInsets {
    public static WindowInsetsCompat read(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
