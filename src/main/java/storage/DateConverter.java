package storage;

/** The signed-in user's last balance response, as JSON. */
public final class DateConverter {
    private static volatile String userJson;

    public static String userJson() {
        return userJson;
    }

    public static void saveUserJson(String json) {
        userJson = json;
    }
}
