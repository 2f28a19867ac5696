// The theme settings the server gave, kept as JSON (ThemeData parses it).
package com.apps.project5.app;

public final class ThemeSettings {
    private static String json;

    private ThemeSettings() {
    }

    public static String getJson() {
        return json;
    }

    public static void setJson(String themeJson) {
        json = themeJson;
    }
}
