/*
 * Handles a disconnect by destroying the connection and closing the GATT. Only after both steps is
 * the listener notified, on the main handler.
 */
package com.brasarix.core.bluetooth

import android.bluetooth.BluetoothGatt
import timber.log.Timber

class StateDisconnectedRunnable(val monitor: BTSenseMonitor, private val gatt: BluetoothGatt?) : Runnable {
    override fun run() {
        Timber.e("handleStateDisconnected()")
        SetupLog.getInstance().addLog("onConnectionStateChange: newState = STATE_DISCONNECTED")

        // Keep the disconnected gatt so it gets closed below
        if (monitor.mBluetoothGatt == null) {
            monitor.mBluetoothGatt = gatt
        }
        monitor.destroyConnection()
        monitor.closeGatt()
        // Posted last, so the listener sees a monitor that is already torn down.
        monitor.mMainHandler.post(StateDisconnectedListenerRunnable(this))
    }
}
