// Stand-in for androidx.core.telecom CallEndpointCompat (renamed): 1 earpiece, 2 Bluetooth, 4 speaker.
package audio;

public class Endpoint {
    public final int type;
    public final String address;

    public Endpoint(int type, String address) {
        this.type = type;
        this.address = address;
    }
}
