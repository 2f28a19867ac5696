// Stand-in for the call SDK's permission helper (renamed): whether Bluetooth devices may be used.
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class BluetoothPermissions {
    public static boolean canConnect(Context context) {
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }
}
