/*
 * Scans over BLE for devices advertising the sense UART service and wraps each newly seen device
 * in a BTSenseMonitor, kept by MAC address. Scan results and serial reads arrive through two
 * nested callback classes that reach back into the handler by weak reference. A serial read then
 * decides whether to report the device, hand over a matching monitor, or ignore it. A main-looper
 * Handler drives the optional scan timeout and runs the posted listener calls. stop destroys every
 * monitor still in the map, so a monitor must be removed first to survive it.
 */
package com.brasarix.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import timber.log.Timber

/*
 * PURPOSE:
 *     This class handles scanning for BLE monitors.
 */
class BluetoothHandler(
    private val monitorSerialToFind: String?,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val senseSettings: SenseSettings,
    private val bluetoothManager: BluetoothManager
    ) : BluetoothHandlerInterface, Handler.Callback {
    /**
     * Set by start and cleared only when a running scan is stopped; a stop while not scanning
     * leaves it in place.
     */
    private var mListener: BluetoothHandlerInterface.Listener? = null
    private var mScanning = false
    /**
     * Delivers to handleMessage on the main thread, so the timeout and posted listener calls run
     * there.
     */
    private val mMainHandler = Handler(Looper.getMainLooper(), this)
    /**
     * Keyed by device MAC address; an entry removed from here is no longer destroyed by stop.
     */
    private val mBTSenseMonitors: MutableMap<String, BTSenseMonitor> = HashMap()
    private var mLeScanCallback: LeScanCallbackImpl? = LeScanCallbackImpl(this)
    private var mBTDeviceCharacteristicListener: BTDeviceCharacteristicListenerImpl? =
        BTDeviceCharacteristicListenerImpl(this)

    override public fun start(listener: BluetoothHandlerInterface.Listener, scanTimeoutEnable: Boolean){
        Timber.d("start on thread %s",Thread.currentThread().name)
        // A second start during a scan is ignored and does not replace the listener.
        if (mScanning) {
            Timber.e("Already scanning")
            return
        }

        mListener = listener

        val bluetoothAdapter: BluetoothAdapter?  = bluetoothManager.adapter
        // With no adapter or with Bluetooth off, the listener is asked to enable it and stop tears
        // down any monitors; no scan begins.
        if(null == bluetoothAdapter || !bluetoothAdapter.isEnabled) {
            mListener?.onRequestBluetoothEnable()
            stop()
        } else {
            scanLeDevice(true, scanTimeoutEnable)
        }
    }

    override public fun stop() {
        scanLeDevice(false)

        // An explicit iterator lets each entry be removed while looping, and every monitor still
        // held is destroyed.
        val iter = mBTSenseMonitors.entries.iterator()
        while (iter.hasNext()) {
            val btSenseMonitor = iter.next().value
            btSenseMonitor.destroy()
            iter.remove()
        }

        // Clearing the weak references turns any callback delivered after stop into a no-op.
        mBTDeviceCharacteristicListener?.btHandlerWR?.clear()
        mBTDeviceCharacteristicListener = null

        mLeScanCallback?.btHandlerWR?.clear()
        mLeScanCallback = null
    }

    override public fun handleUserSelectedBTDevice(address: String?): BTSenseMonitor? {
        // Removing the monitor before stop keeps it out of stop's destroy loop; a null or unknown
        // address yields null and still stops.
        val selectedMonitor = address?.let { mBTSenseMonitors.remove(it) }
        stop()
        return selectedMonitor
    }
    public override fun isSystemBluetoothEnabled(): Boolean? {
        return (bluetoothManager.adapter?.isEnabled)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SCAN_TIMEOUT -> {
                // The timeout only ends the scan; found monitors and the listener stay until stop
                // is called, and every message is reported as handled.
                mScanning = false
                bluetoothManager.adapter?.stopLeScan(mLeScanCallback)
                mListener?.onConnectTimeout()
            }
        }
        return true
    }

    private fun scanLeDevice(enable: Boolean, scanTimeoutEnabled: Boolean = true) {
        Timber.d("scanLeDevice enable:%s mScanning:%s", enable, mScanning)
        // Makes repeated enable or disable calls no-ops, so a stop after a timeout skips
        // stopLeScan and also keeps mListener.
        if (enable == mScanning) {
            return
        }
        if (enable) {
            if (scanTimeoutEnabled) {
                mMainHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_PERIOD)
            }
            mScanning = true
            // Only devices advertising the sense UART service are reported to the callback.
            bluetoothManager.adapter?.startLeScan(arrayOf<UUID>(UUID_SENSE_UART_SERVICE), mLeScanCallback)
            SetupLog.getInstance().addLog(
                "Start scanning for monitors, scanTimeoutEnabled:"
                        + scanTimeoutEnabled
            )
        } else {
            mScanning = false
            bluetoothManager.adapter?.stopLeScan(mLeScanCallback)

            // Cancels a pending timeout so onConnectTimeout cannot fire after a manual stop.
            mMainHandler.removeMessages(MSG_SCAN_TIMEOUT)
            mListener = null
            SetupLog.getInstance().addLog("Stop scanning for monitors")
        }
    }

    private fun handleDeviceFound(device: BluetoothDevice) {

        // The scan callback can report the same device many times, so a device already in the map
        // is not wrapped again.
        if (!mBTSenseMonitors.containsKey(device.address)) {
            // BLE Device found that sends data we care about.
            mBTSenseMonitors[device.address] = BTSenseMonitor(
                device,
                mBTDeviceCharacteristicListener!!,
                sessionManager,
                context,
                senseSettings)
        }
    }

    private fun handleMonitorSerialRead(address: String, serial: String?) {

        // With no serial to find, every read is reported and the timeout is cancelled, so the scan
        // keeps running while the user chooses.
        if (monitorSerialToFind.isNullOrEmpty()) {
            SetupLog.getInstance().addLog("Monitor serial($serial) read (not looking for a specific match), cancel scan timeout timer")
            mMainHandler.removeMessages(MSG_SCAN_TIMEOUT)
            mMainHandler.post {
                mListener?.onBTDeviceFound(address, serial)
            }
        } else if (serial.equals(monitorSerialToFind, true)) {
            SetupLog.getInstance().addLog("Monitor serial($serial) read matched, stop scanning")
            // Removed before stop so the monitor survives; the listener runs before stop because
            // stop's scan shutdown clears mListener.
            val selectedMonitor = mBTSenseMonitors.remove(address)
            mMainHandler.post {
                mListener?.onConnectedToKnownDevice(selectedMonitor!!)
                stop()
            }

        } else {
            SetupLog.getInstance().addLog("Monitor serial($serial) read does not match what we are looking for($monitorSerialToFind)")
        }
    }


    /**
     * Given to every BTSenseMonitor created here; it forwards serial reads to the handler and does
     * nothing once the reference is cleared or collected.
     */
    private class BTDeviceCharacteristicListenerImpl internal constructor(btHandler: BluetoothHandler) :
        BTSenseMonitorInterface.BTDeviceCharacteristicListener {
        val btHandlerWR = WeakReference<BluetoothHandler>(btHandler)
        public override fun onMonitorSerialRead(address: String, serial: String?) {
            val btHandler = btHandlerWR.get()
            if (null != btHandler) btHandler.handleMonitorSerialRead(address, serial)
        }
    } // class


    private class LeScanCallbackImpl internal constructor(btHandler: BluetoothHandler) :
        BluetoothAdapter.LeScanCallback {
        val btHandlerWR = WeakReference<BluetoothHandler>(btHandler)
        /**
         * Logs the find, then records the device; a SecurityException while reading the name or
         * address only changes the log entry.
         */
        override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
            // Reading the device name or address can throw without the BLUETOOTH_CONNECT permission.
            try {
                SetupLog.getInstance().addLog("Found monitor - " + device?.name + " MAC:" + device?.address + " RSSI:" + rssi)
            } catch (e: SecurityException) {
                Timber.e(e, "Missing android.permission.BLUETOOTH_CONNECT permission")
                SetupLog.getInstance().addLog("Found monitor but don't have permission to access the bluetooth device!")
            }

            val btHandler = btHandlerWR.get()
            btHandler?.let { btHandler.handleDeviceFound(device!!) }
        }
    }

    companion object {
        const val REQUEST_ENABLE_BT = 1234
        const val MSG_SCAN_TIMEOUT = 1 // arbitrary
        // Stops scanning after 30 seconds.
        private const val SCAN_PERIOD: Long = 30 * 1000
        internal val CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_UART_SERVICE =
            UUID.fromString("1EEB698C-D313-40F5-BB29-51C656299C5D")
        internal val UUID_SENSE_UART_SERVICE_TX =
            UUID.fromString("AE3F1A51-FBF3-49A7-BE0F-08C965D61B22")
        internal val UUID_SENSE_UART_SERVICE_RX =
            UUID.fromString("05FCCCBE-6572-4CB7-ACC0-A1EE39B8CAF3")
        internal val UUID_SENSE_UART_SERVICE_RXACK =
            UUID.fromString("8CDB6921-9242-4641-8B56-56F352C46ECE")
        internal val UUID_SENSE_UART_SERVICE_RX_SIZE =
            UUID.fromString("77DE9CB4-806A-49FE-8AFE-CC6C2EA0CEF6")
        internal val UUID_SENSE_UART_SERVICE_STATUS =
            UUID.fromString("2B1E0FC1-2ED1-4F2F-9DEC-7E20AA50D61E")

        // Standard UUIDs
        internal val UUID_SENSE_INFO_SERVICE =
            UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_SERIAL =
            UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_MODEL =
            UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_HW_VER =
            UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_SW_VER =
            UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    }
}
