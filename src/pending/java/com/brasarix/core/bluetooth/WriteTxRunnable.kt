/*
 * Writes one chunk of data to the Tx characteristic through the monitor's GATT. It does nothing if
 * the characteristic is unknown or there is no GATT.
 */
package com.brasarix.core.bluetooth

import timber.log.Timber

class WriteTxRunnable(private val chunkData: ByteArray, private val monitor: BTSenseMonitor) : Runnable {
    override fun run() {
        monitor.mTxCharacteristic?.let { it ->
            Timber.d("GATT-WRITE - Tx (Writing ${chunkData.size} bytes of data)")
            it.value = chunkData
            monitor.mBluetoothGatt?.writeCharacteristic(it)
        }
    }
}
