// Stand-in for Play services' client state (renamed).
package apiclient;

import android.os.Bundle;
import calls.PendingApiCall;
import clients.ApiDescriptor;
import connection.ConnectionStatus;

/**
 * Lifecycle transitions that a client state implements.
 */
public interface StateTransitions {
    void startConnecting();

    void releaseAll();

    PendingApiCall requireConnection(PendingApiCall call);

    void onCreate(Bundle bundle);

    void onDisconnected();

    void onSuspended(int cause);

    void onStatusChanged(ConnectionStatus status, ApiDescriptor api, boolean optional);
}
