// Stand-in for Zoho SalesIQ's theme attribute helper (renamed): an attribute's colour, with alpha (0..1) when not negative.
package attrs;

import android.content.Context;

public class ThemeAttrs {
    public static int resolveAttr(Context context, int attr, float alpha) {
        return appearance.ThemeManager.getColor(context, attr, alpha);
    }
}
