// Stand-in for Play services' composite api client (renamed): one client's result and hint under a lock; update
// reports the result to the delegate once it is known.
package app.connection;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.status.ConnectionStatus;

public class ConnectionHub {
    public final Lock lock = new ReentrantLock();
    public final Delegate delegate;
    public ConnectionStatus connectionResult, pendingResult;
    public Bundle connectionHint;
    public boolean suspendPending;

    public ConnectionHub(Delegate delegate) {
        this.delegate = delegate;
    }

    public static void update(ConnectionHub hub) {
        if (hub.connectionResult == null) return;
        hub.pendingResult = hub.connectionResult;
        hub.delegate.onResult(hub.connectionResult, hub.connectionHint);
    }

    public static void handleSuspend(ConnectionHub hub, int cause) {
        hub.pendingResult = null;
        hub.connectionResult = null;
        hub.delegate.notifySuspended(cause);
    }

    /** The client that listens to the composite one. */
    public interface Delegate {
        void onResult(ConnectionStatus result, Bundle hint);

        void notifySuspended(int cause);
    }
}
