// Stand-in for Zoho SalesIQ's theme extension helpers: a theme attribute's colour.
package app.ext;

import android.content.Context;

public class ThemeUtils {
    public static int resolveColor(Context context, int attr, float alpha) {
        return appearance.ThemeManager.getColor(context, attr, alpha);
    }
}
