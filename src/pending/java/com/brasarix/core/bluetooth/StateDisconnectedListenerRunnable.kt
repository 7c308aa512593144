/*
 * Notifies the monitor's listener, if one is set, that Bluetooth has disconnected.
 */
package com.brasarix.core.bluetooth

class StateDisconnectedListenerRunnable(private val owner: StateDisconnectedRunnable) : Runnable {
    override fun run() {
        owner.monitor.btSenseMonitorListener?.onBTDisconnected()
    }
}
