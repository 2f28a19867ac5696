// Stand-in for Zoho SalesIQ's theme helpers: a theme attribute's colour and a plain background of a colour.
package theme;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ThemeUtils {
    public static int getAttributeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    public static Drawable createBackgroundDrawable(int color) {
        return new ColorDrawable(color);
    }
}
