// Stand-in for androidx.core.telecom's Bluetooth helpers (renamed).
package btsupport;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import audio.Endpoint;
import java.util.List;
import matchers.AdapterMatcher;

public final class BluetoothSupport {
    public static boolean hasConnectPermission(Context context) {
        return context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAnyDeviceConnected(Context context, List<Endpoint> endpoints, AdapterMatcher matcher) {
        for (BluetoothDevice device : matcher.adapter.getBondedDevices()) {
            for (Endpoint e : endpoints) if (e.type == 2 && device.getAddress().equals(e.address)) return true;
        }
        return false;
    }
}
