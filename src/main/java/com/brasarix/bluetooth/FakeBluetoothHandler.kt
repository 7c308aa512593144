/*
 * Imitates Bluetooth discovery: start creates a fake monitor and, after 500 ms on the IO
 * dispatcher, reports it to the listener on the main thread. handleUserSelectedBTDevice later
 * returns that monitor, and stop clears it.
 */
package com.brasarix.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fake Bluetooth Handler that reports a single fake monitor, so the
 * normal Setup Flow can still be followed without a real device.
 */
internal object FakeBluetoothHandler: BluetoothHandlerInterface {

    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null
    private var fakeBTSenseMonitor: FakeBTSenseMonitor? = null

    override fun isSystemBluetoothEnabled(): Boolean? = true

    override fun start(listener: BluetoothHandlerInterface.Listener, scanTimeoutEnable: Boolean) {
        val monitor = FakeBTSenseMonitor()
        fakeBTSenseMonitor = monitor
        job = scope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                listener.onBTDeviceFound(monitor.address, monitor.serial)
            }
        }
    }

    override fun stop() {
        fakeBTSenseMonitor = null
        // Cancelling suppresses the discovery report if it has not fired yet.
        job?.cancel()
        job = null
    }

    /**
     * The address is ignored; start must have run, with no stop since, or the !! throws.
     */
    override fun handleUserSelectedBTDevice(address: String?): BTSenseMonitorInterface {
        return fakeBTSenseMonitor!!
    }

    fun notifyMonitorThatTheSetupIsDone(){
        // After stop this is a no-op, because the monitor reference is null.
        fakeBTSenseMonitor?.monitorStatusDone()
    }

}
