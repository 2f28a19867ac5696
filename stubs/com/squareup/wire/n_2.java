// Stand-in for the app's obfuscated holder of its stored settings: G() is the theme JSON that ThemeData parses.
package com.squareup.wire;

public final class n_2 {
    private static String theme;

    public static String G() {
        return theme;
    }

    public static void setTheme(String json) {
        theme = json;
    }
}
