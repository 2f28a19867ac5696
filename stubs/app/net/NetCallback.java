// Stand-in for OkHttp's Callback (renamed).
package app.net;

import java.io.IOException;

public interface NetCallback {
    void onRequestFailed(NetCall call, IOException e);

    void onResponseReceived(NetCall call, NetResponse response);
}
