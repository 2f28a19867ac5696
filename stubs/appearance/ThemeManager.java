// Stand-in for Zoho SalesIQ's theme manager (also named themes/theme/chat.theme/app.chat.utils in the files): fonts, dp sizes, theme colours.
package appearance;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();
    public final Typeface regularFont = Typeface.DEFAULT;
    public final Typeface mediumFont = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public final Typeface typeface = regularFont;
    public final Typeface primaryFont = regularFont, inputFont = regularFont;

    public static ThemeManager current() {
        return INSTANCE;
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public static ThemeManager getTheme() {
        return INSTANCE;
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp(dp));
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    // The colour of a theme attribute, with alpha (0..1) when alpha is not negative.
    public static int getColor(Context context, int attr, float alpha) {
        int color = colors.ColorUtils.getAttrColor(context, attr);
        return alpha < 0 ? color : (color & 0xFFFFFF) | (Math.round(alpha * 255) << 24);
    }
}
