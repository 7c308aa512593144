/*
 * Handles a GATT error by tearing down the monitor's connection, then notifying the listener.
 */
package com.brasarix.core.bluetooth

import timber.log.Timber

class HandleErrorRunnable(val monitor: BTSenseMonitor) : Runnable {
    override fun run() {
        Timber.e("handleError()")
        SetupLog.getInstance().addLog("gatt error, closing")
        monitor.destroyConnection()
        // Posted only after teardown, so the listener runs on the main handler.
        monitor.mMainHandler.post(HandleErrorListenerRunnable(this))
    }
}
