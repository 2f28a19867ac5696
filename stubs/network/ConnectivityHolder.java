// Stand-in for Stream Video's NetworkStateProvider (renamed): the scope it reports in and the connectivity manager.
package network;

import android.net.ConnectivityManager;
import scopes.ValueWrapperHolder;

public class ConnectivityHolder {
    public final ValueWrapperHolder scope;
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ValueWrapperHolder scope, ConnectivityManager connectivityManager) {
        this.scope = scope;
        this.connectivityManager = connectivityManager;
    }
}
