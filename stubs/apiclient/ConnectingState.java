// Stand-in for Play services' connecting state (renamed): releasing disconnects the owner's clients.
package apiclient;

import android.content.Context;
import android.os.Bundle;
import calls.PendingApiCall;
import clients.ApiClientHandle;
import clients.ApiDescriptor;
import connection.ConnectionStatus;
import java.util.concurrent.locks.Lock;

/**
 * Only releaseAll acts, disconnecting every stored client; the other transitions do nothing,
 * requireConnection returns the call unchanged, and the constructor drops its settings arguments.
 */
public class ConnectingState implements StateTransitions {
    public final ClientState state;
    public final Lock lock;
    public final Context context;

    public ConnectingState(ClientState state, Object settings, Object requiredApis, Object availability, Object clientFactory, Lock lock, Context context) {
        this.state = state;
        this.lock = lock;
        this.context = context;
    }

    @Override public void startConnecting() {}

    @Override public void releaseAll() {
        for (ApiClientHandle client : state.clients.values()) client.disconnect();
    }

    @Override public PendingApiCall requireConnection(PendingApiCall call) { return call; }

    @Override public void onCreate(Bundle bundle) {}

    @Override public void onDisconnected() {}

    @Override public void onSuspended(int cause) {}

    @Override public void onStatusChanged(ConnectionStatus status, ApiDescriptor api, boolean optional) {}
}
