// Stand-in for Stream Video's client-header helper (renamed): the X-Stream-Client value.
package app.bridge;

import android.os.Build;

public class HeadersUtil {
    public static String streamClientHeader() {
        return "stream-video-android|os=Android " + Build.VERSION.RELEASE + "|device_model=" + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
