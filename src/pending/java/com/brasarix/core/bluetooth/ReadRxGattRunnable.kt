/*
 * A queued GATT step that reads the Rx characteristic, but only if the monitor holds a GATT
 * connection.
 */
package com.brasarix.core.bluetooth

import timber.log.Timber

class ReadRxGattRunnable(private val owner: ReadRxQueueRunnable) : Runnable {
    override fun run() {
        Timber.d("GATT-READ - Rx")
        owner.monitor.mBluetoothGatt?.readCharacteristic(owner.monitor.mRxCharacteristic)
    }
}
