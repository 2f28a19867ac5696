// Stand-in for androidx.core's WindowInsetsCompat (renamed): impl is the framework's insets.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final WindowInsets impl;

    public WindowInsetsCompat(WindowInsets impl) {
        this.impl = impl;
    }
}
