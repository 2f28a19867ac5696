// Stand-in for Play services' ConnectionResult (renamed): an error code, 0 on success.
package app.status;

public class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0);
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
