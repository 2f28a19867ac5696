// Stand-in for Zoho SalesIQ's dimension helpers.
package app.dimens;

public class DimensionUtils {
    public static int dpToPx(int dp) {
        return appearance.ThemeManager.dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static float dpToPxExact(float dp) {
        return appearance.ThemeManager.dp(dp);
    }
}
