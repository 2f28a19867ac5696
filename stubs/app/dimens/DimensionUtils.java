// Stand-in for Zoho SalesIQ's dimension helpers.
package app.dimens;

public class DimensionUtils {
    public static float dpToPxExact(float dp) {
        return appearance.ThemeManager.dp(dp);
    }
}
