// Stand-in for Zoho SalesIQ's colour helper (also named styling/chat.styling/app.support in the files): theme attribute colours and rounded backgrounds.
package colors;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class ColorUtils {
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        // An attribute the theme does not set takes the app's colour of the same name.
        Resources res = context.getResources();
        return context.getColor(res.getIdentifier(res.getResourceEntryName(attr), "color", res.getResourcePackageName(attr)));
    }

    public static int getColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    // The colour with the given alpha in percent.
    public static int adjustAlpha(int color, int percent) {
        return (color & 0xFFFFFF) | (Math.round(percent * 2.55f) << 24);
    }

    public static Drawable createRoundedBackground(int fill, int radius, int stroke, int strokeColour) {
        return roundedDrawable(fill, radius, stroke, strokeColour);
    }

    public static Drawable roundedDrawable(int fill, float radius, float stroke, int strokeColour) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(radius);
        drawable.setStroke(Math.round(stroke), strokeColour);
        return drawable;
    }
}
