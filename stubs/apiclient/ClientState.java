// Stand-in for Play services' api-client state holder (renamed): lock, clients and the current state.
package apiclient;

import android.content.Context;
import clients.ApiClientHandle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the shared lock and its condition, the clients by key, the owner's scopes, and the current
 * state object.
 */
public class ClientState {
    public final Lock lock = new ReentrantLock();
    public final Condition stateCondition = lock.newCondition();
    public final Map<Object, ApiClientHandle> clients = new HashMap<>();
    public final Owner owner = new Owner();
    public final Context context;
    public Object settings, requiredApis, availability, clientFactory;
    public StateTransitions currentState;

    public ClientState(Context context) {
        this.context = context;
    }

    public static class Owner {
        public Set<Object> scopes = new HashSet<>();
    }
}
