// Stand-in for Zoho SalesIQ's connectivity helper: connected unless told otherwise.
package app.chat.core;

public final class NetworkState {
    public static boolean connected = true;

    public static Boolean isConnected() {
        return connected;
    }
}
