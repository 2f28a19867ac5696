// Stand-in for the call SDK's Bluetooth audio-device connector (renamed): the context it works in.
package bluetooth;

import android.content.Context;

public class BluetoothConnector {
    public final Context context;

    public BluetoothConnector(Context context) {
        this.context = context;
    }
}
