// Stand-in for androidx.core WindowInsetsCompat (renamed) over the framework's WindowInsets.
package app.viewsupport;

import android.view.WindowInsets;

import app.insets.InsetValues;

public class InsetsState {
    public final Impl impl;

    public InsetsState(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public int getInsetLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    /** Stand-in for WindowInsetsCompat.Impl. */
    public static class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public InsetValues getSystemInsets() {
            return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }

        public InsetsState consumeSystemInsets() {
            return new InsetsState(insets.consumeSystemWindowInsets());
        }
    }
}
