/*
 * Checks the display name BluetoothDeviceWrapperImpl gives a remote device under Robolectric. A
 * device with no name is reported as "Bluetooth" and has no class; once the shadow names it, a
 * newly built wrapper reports that name.
 */
package app.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceWrapperImplTest {

    @Test
    public void unnamedHeadsetIsCalledBluetooth() {
        // Reading a device's name needs BLUETOOTH_CONNECT on newer Android versions, so it is
        // granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        BluetoothDeviceWrapperImpl wrapper = new BluetoothDeviceWrapperImpl(headset);
        assertEquals("Bluetooth", wrapper.getName());
        assertNull(wrapper.getDeviceClass());
        shadowOf(headset).setName("Buds");
        // A new wrapper is built for the named case; only a wrapper made after setName is checked.
        assertEquals("Buds", new BluetoothDeviceWrapperImpl(headset).getName());
    }
}
