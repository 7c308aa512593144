/*
 * Adds an Rx read to the monitor's GATT read/write queue, then triggers processing of that queue.
 */
package com.brasarix.core.bluetooth

class ReadRxQueueRunnable(val monitor: BTSenseMonitor) : Runnable {
    override fun run() {
        monitor.mGattReadWriteQueue.add(ReadRxGattRunnable(this))
        monitor.processNextGattQueueRunnable()
    }
}
