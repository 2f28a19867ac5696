// Stand-in for androidx.core.telecom's constants (renamed).
package btsupport;

public final class BluetoothConstants {
    public static final String NAME = "BluetoothDeviceChecker";
}
