// Stand-in for Stream Video's RealtimeConnection.Disconnected (renamed).
package call;

public final class Disconnected {
    public static final Disconnected INSTANCE = new Disconnected();
}
