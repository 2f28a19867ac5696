// Stand-in for Play services' ConnectionCallbacks with the result setter of the composite client (renamed).
package app.connection;

import android.os.Bundle;

import app.status.ConnectionStatus;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void setState(ConnectionStatus state);
}
