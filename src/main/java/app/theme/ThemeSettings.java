package app.theme;

/** The app's chosen theme by name ("DarkTheme" or the light default). */
public final class ThemeSettings {
    public static String theme = "LightTheme";

    private ThemeSettings() {
    }

    public static String getTheme() {
        return theme;
    }
}
