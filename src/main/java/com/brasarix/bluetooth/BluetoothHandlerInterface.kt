/*
 * Contract for BLE monitor scanning: start with a listener, stop, pick a found device by address,
 * and check the system Bluetooth state; the listener receives the scan outcomes.
 */
package com.brasarix.bluetooth

interface BluetoothHandlerInterface {
    fun start(listener: Listener, scanTimeoutEnable: Boolean)
    fun stop()
    fun handleUserSelectedBTDevice(address: String?): BTSenseMonitorInterface?
    fun isSystemBluetoothEnabled(): Boolean?

    interface Listener {
        fun onRequestBluetoothEnable()
        fun onConnectTimeout()
        fun onBTDeviceFound(address: String, serial: String?)
        fun onConnectedToKnownDevice(monitor: BTSenseMonitorInterface)
    }
}
