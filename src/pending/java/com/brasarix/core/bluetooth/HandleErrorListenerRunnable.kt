/*
 * Notifies the monitor's listener, if one is set, of a Bluetooth error.
 */
package com.brasarix.core.bluetooth

class HandleErrorListenerRunnable(private val owner: HandleErrorRunnable) : Runnable {
    override fun run() {
        owner.monitor.btSenseMonitorListener?.onBTError()
    }
}
