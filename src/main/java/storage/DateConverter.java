package storage;

/** The signed-in user's last balance response, as JSON: the stored "user_data" that utils.DateConverter reads. */
public final class DateConverter {
    public static String userJson() {
        return utils.DateConverter.getUserJson();
    }

    public static void saveUserJson(String json) {
        com.bumptech.glide.c_2.b.putString("user_data", json).commit();
    }
}
