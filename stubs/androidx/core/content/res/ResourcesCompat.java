// Stand-in for AndroidX ResourcesCompat.
package androidx.core.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        // Always calls the themed Resources.getColor, unlike AndroidX, which falls back to the
        // theme-less call below API 23.
        return res.getColor(id, theme);
    }
}
