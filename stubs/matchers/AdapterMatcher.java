// Stand-in for a telecom Bluetooth matcher lambda (merged).
package matchers;

import android.bluetooth.BluetoothAdapter;
import bluetooth.BluetoothDeviceChecker;

public class AdapterMatcher {
    public final int kind;
    public final BluetoothDeviceChecker checker;
    public final BluetoothAdapter adapter;

    public AdapterMatcher(int kind, BluetoothDeviceChecker checker, BluetoothAdapter adapter) {
        this.kind = kind;
        this.checker = checker;
        this.adapter = adapter;
    }
}
