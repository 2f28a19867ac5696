// Stand-in for Zoho SalesIQ's theme attribute colours (renamed).
package attributes;

import android.content.Context;

public class ThemeAttributes {
    public static int resolveColor(Context context, int attr) {
        return colors.ColorUtils.getAttrColor(context, attr);
    }
}
