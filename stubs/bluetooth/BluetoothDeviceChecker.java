// Stand-in for an androidx.core.telecom helper (renamed): the context it checks with.
package bluetooth;

import android.content.Context;

public class BluetoothDeviceChecker {
    public final Context context;

    public BluetoothDeviceChecker(Context context) {
        this.context = context;
    }
}
