/*
 * Adds a step that turns notifications on or off for one characteristic to the monitor's GATT
 * read/write queue, then triggers processing of that queue.
 */
package com.brasarix.core.bluetooth

import android.bluetooth.BluetoothGattCharacteristic

class SetCharacteristicNotificationRunnable(val monitor: BTSenseMonitor, val characteristic: BluetoothGattCharacteristic?, val enable: Boolean) : Runnable {
    override fun run() {
        monitor.mGattReadWriteQueue.add(SetCharacteristicNotificationGattRunnable(this))
        monitor.processNextGattQueueRunnable()
    }
}
