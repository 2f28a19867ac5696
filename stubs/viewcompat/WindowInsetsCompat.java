// Stand-in for androidx.core's WindowInsetsCompat (renamed): impl is the framework's insets.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final WindowInsets impl;

    public WindowInsetsCompat(WindowInsets impl) {
        this.impl = impl;
    }

    public int systemLeft() { return impl.getSystemWindowInsetLeft(); }

    public int systemTop() { return impl.getSystemWindowInsetTop(); }

    public int systemRight() { return impl.getSystemWindowInsetRight(); }

    public int systemBottom() { return impl.getSystemWindowInsetBottom(); }

    /**
     * Needs API 29 for WindowInsets.Builder, unlike androidx's class, which works below it.
     */
    public WindowInsetsCompat replaceSystemInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(impl).setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}
