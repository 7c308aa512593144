/*
 * Reports the device address and the monitor's current serial to the characteristic listener, if
 * one is set.
 */
package com.brasarix.core.bluetooth

class ServicesSerialReadRunnable(private val owner: ServicesDiscoveredRunnable) : Runnable {
    override fun run() {
        owner.monitor.mBTDeviceCharacteristicListener?.onMonitorSerialRead(
                owner.monitor.mBluetoothDevice!!.address, owner.monitor.serial)
    }
}
