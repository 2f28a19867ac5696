// Stand-in for Zoho SalesIQ's drawable helper: a drawable tinted with a colour.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    public static Drawable getTintedDrawable(Context context, int drawable, int color) {
        Drawable tinted = context.getDrawable(drawable).mutate();
        tinted.setTint(color);
        return tinted;
    }
}
