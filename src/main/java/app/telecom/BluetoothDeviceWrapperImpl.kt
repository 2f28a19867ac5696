/*
 * Wraps a BluetoothDevice together with its name and device class, read once at construction, and
 * compares wrappers by all three values.
 */
package app.telecom

import android.bluetooth.BluetoothDevice

class BluetoothDeviceWrapperImpl {
     val device: BluetoothDevice

     val name: String

     val deviceClass: Int?

    constructor(device: BluetoothDevice) {
        this.device = device
        // A device that reports no name gets the fallback "Bluetooth", so name is never null.
        this.name = device.getName() ?: "Bluetooth"
        // Null when the device reports no Bluetooth class.
        this.deviceClass = device.bluetoothClass?.deviceClass
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BluetoothDeviceWrapperImpl) {
            return false
        }

        if (this.device != other.device) {
            return false
        }

        if (this.name != other.name) {
            return false
        }

        if (this.deviceClass != other.deviceClass) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Uses the three fields from equals with a multiplier of 31; a null deviceClass adds 0.
        var result = device.hashCode() * 31
        result = (result + this.name.hashCode()) * 31
        return result + (this.deviceClass?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BluetoothDeviceWrapperImpl(device=" + this.device + ", name=" + this.name + ", deviceClass=" + this.deviceClass + ")"
    }

}
