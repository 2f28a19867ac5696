package app.chat.widgets;

/** The chat's touch mode setting. */
public final class TouchConfig {
    public static int touchMode;
}
