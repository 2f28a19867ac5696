// Stand-in for OkHttp's Response (renamed): code, headers and close.
package app.net;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

public class NetResponse {
    public final int code;
    /**
     * One value per name; OkHttp's Headers can hold several.
     */
    public final Map<String, String> headers;
    final Closeable body;

    public NetResponse(int code, Map<String, String> headers, Closeable body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public void close() {
        try {
            body.close();
        } catch (IOException ignored) {
        }
    }
}
