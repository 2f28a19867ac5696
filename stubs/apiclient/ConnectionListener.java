// Stand-in for Play services' composite-client callbacks (renamed).
package apiclient;

import android.os.Bundle;
import connection.ConnectionStatus;

public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void setConnectionResult(ConnectionStatus result);

    void onPositionChanged(int cause);
}
