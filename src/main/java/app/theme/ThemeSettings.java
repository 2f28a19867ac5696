package app.theme;

/**
 * The app's chosen theme by name ("DarkTheme" or the light default), and the theme settings the
 * server gave, kept as JSON (ThemeData parses it).
 */
public final class ThemeSettings {
    public static String theme = "LightTheme";
    private static String json;

    private ThemeSettings() {
    }

    public static String getTheme() {
        return theme;
    }

    public static String getJson() {
        return json;
    }

    public static void setJson(String themeJson) {
        json = themeJson;
    }
}
