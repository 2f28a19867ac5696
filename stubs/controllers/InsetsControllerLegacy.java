// Stand-in for androidx.core SoftwareKeyboardControllerCompat.Impl20 (renamed).
package controllers;

import android.view.View;

/**
 * Only the view is held; unlike the androidx.core class, there is no way to show or hide the
 * keyboard.
 */
public class InsetsControllerLegacy {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}
