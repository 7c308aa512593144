package com.brasarix.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brasarix.core.SenseCore
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import timber.log.Timber

/**
 * Class to handle scanning for bluetooth devices and keeping track of the monitors found.
 */
internal class BluetoothHandler (private val monitorSerialToFind: String?) : BluetoothHandlerInterface, Handler.Callback {

    private var mScanning: Boolean = false
    private var mListener: BluetoothHandlerInterface.Listener? = null
    private val mMainHandler: Handler
    private val mBTSenseMonitors: MutableMap<String, BTSenseMonitor>
    private var mLeScanCallback: LeScanCallbackImpl?
    private var mBTDeviceCharacteristicListener: BTDeviceCharacteristicListenerImpl?

    init {
        // Scan timeouts and posted listener calls run on the main looper.
        mMainHandler = Handler(Looper.getMainLooper(), this)

        mBTSenseMonitors = HashMap()

        mLeScanCallback = LeScanCallbackImpl(this)

        mBTDeviceCharacteristicListener = BTDeviceCharacteristicListenerImpl(this)
    }

    private class LeScanCallbackImpl(btHandler: BluetoothHandler) : BluetoothAdapter.LeScanCallback {
        //need weak reference so we don't leak activity context
        internal val btHandlerWR: WeakReference<BluetoothHandler> = WeakReference(btHandler)

        override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
            // Logged before the weak reference is checked, so results that arrive after the
            // handler is gone are still recorded.
            SetupLog.getInstance().addLog("Found monitor - ${device?.name} MAC:${device?.address} RSSI:$rssi")
            val btHandler = this.btHandlerWR.get();
            if(btHandler != null) {
                // Hands the result to handleDeviceFound only while the BluetoothHandler is still
                // reachable. The weak reference lets it be collected.
                btHandler.handleDeviceFound(device!!)
            }
        }
    }

    private class BTDeviceCharacteristicListenerImpl(btHandler: BluetoothHandler) : BTSenseMonitor.BTDeviceCharacteristicListener {
        //need weak reference so we don't leak activity context
        internal val btHandlerWR: WeakReference<BluetoothHandler> = WeakReference(btHandler)

        override fun onMonitorSerialRead(address: String, serial: String?) {
            val btHandler = this.btHandlerWR.get();
            if(btHandler != null) {
                btHandler.handleMonitorSerialRead(address, serial)
            }
        }
    }

    /**
     * Starts a scan for bluetooth devices, optionally limited to [SCAN_PERIOD].
     * Will not run if already scanning.
     * Will request bluetooth if disabled.
     */
    override fun start(listener: BluetoothHandlerInterface.Listener?, b : Boolean?) {
        // Throws if b is null.
        start(listener, b!!)
    }

    fun start(listener: BluetoothHandlerInterface.Listener?, scanTimeoutEnable: Boolean) {
        Timber.d("start on thread %s", Thread.currentThread().name)

        if (mScanning) {
            Timber.e("Already scanning")
            return
        }

        mListener = listener
        mLeScanCallback = mLeScanCallback ?: LeScanCallbackImpl(this)
        mBTDeviceCharacteristicListener = mBTDeviceCharacteristicListener ?: BTDeviceCharacteristicListenerImpl(this)

        val bluetoothManager = SenseCore.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.adapter
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
            // ask the listener to request enabling it.
            if (mListener != null) {
                // Notify before stop(), which can clear mListener.
                mListener!!.onRequestBluetoothEnable()
            }
            // mScanning is still false here, so scanLeDevice returns early and mListener stays
            // set. Only the found monitors and both callbacks are released.
            stop()
            return
        }

        scanLeDevice(true, scanTimeoutEnable)
    }

    /**
     * Stops the scan and clears all the devices found in [mBTSenseMonitors].
     */
    override fun stop() {
        scanLeDevice(false)

        //clear device found
        val iterator = mBTSenseMonitors.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value.destroy()
            iterator.remove()
        }
        mBTDeviceCharacteristicListener?.btHandlerWR?.clear()
        mBTDeviceCharacteristicListener = null

        mLeScanCallback?.btHandlerWR?.clear()
        mLeScanCallback = null
    }

    /**
     * When user has selected a specific device that was found, this should be called to remove all
     * the other devices.
     */
    override fun handleUserSelectedBTDevice(address: String): BTSenseMonitor? {
        // extract the monitor the user selected
        val selectedSenseMonitor = mBTSenseMonitors.remove(address)

        // now make sure we disconnect from the other monitors
        stop()

        return selectedSenseMonitor
    }


    /**
     * We are using a delayed message to stop the bluetooth scan.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_SCAN_TIMEOUT) {
            // On timeout only the scan stops. Found monitors stay in mBTSenseMonitors, the
            // callbacks and mListener are kept, and mScanning is false, so start() can scan again.
            mScanning = false
            val bluetoothManager = SenseCore.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bluetoothAdapter = bluetoothManager?.adapter
            bluetoothAdapter?.stopLeScan(mLeScanCallback);
            if (mListener != null) {
                mListener!!.onConnectTimeout()
            }   }
        // Every message counts as handled, including any what other than MSG_SCAN_TIMEOUT.
        return true
    }


    /**
     * Starts or stops the scan for bluetooth devices.
     *
     * Will remove all other pending scan messages if stopping the scan.
     *
     * Will only schedule a message for [SCAN_PERIOD] to stop the scan if [scanTimeoutEnable] is true.  This is used so that when
     * going from the main screen, to the add monitor screen, a scan will not be "timed"
     *
     * @param enable [Boolean] to enable or stop the scan
     * @param scanTimeoutEnable [Boolean] for enabling a scan timeout
     */
    private fun scanLeDevice(enable: Boolean, scanTimeoutEnable: Boolean = true) {
        Timber.d("scanLeDevice enable:%s mScanning:%s", enable, mScanning)
        // Makes start and stop idempotent. A repeated call does not post a second timeout or clear
        // mListener again.
        if (enable == mScanning) {
            // Already doing what we're being asked to do
            return
        }

        val bluetoothManager = SenseCore.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.adapter

        if (enable) {
            // Stops scanning after a pre-defined scan period.
            if (scanTimeoutEnable) {
                // The timeout is posted before the scan starts. removeMessages in the stop path
                // and in case 1 cancels it.
                mMainHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_PERIOD)
            }

            mScanning = true

            bluetoothAdapter?.startLeScan(
                    //specify the sense uart service id so we don't pick up non sense monitors
                    arrayOf(UUID_SENSE_UART_SERVICE),
                    mLeScanCallback)

            SetupLog.getInstance().addLog("Start scanning for monitors, scanTimeoutEnabled:$scanTimeoutEnable")
        } else {
            mScanning = false
            // Clearing mListener means listener calls already posted to mMainHandler find it null
            // and do nothing.
            bluetoothAdapter?.stopLeScan(mLeScanCallback)
            // Remove all pending messages
            mMainHandler.removeMessages(MSG_SCAN_TIMEOUT)
            mListener = null

            SetupLog.getInstance().addLog("Stop scanning for monitors")
        }
    }

    /**
     * When a new device is found, we create a new [BTSenseMonitor] for that device and add to our
     * list of monitors if it is not already present.
     */
    private fun handleDeviceFound(device: BluetoothDevice) {
        // Keyed by MAC address. Repeated advertisements from the same device create no second
        // BTSenseMonitor.
        if (!mBTSenseMonitors.containsKey(device.address)) {
            // New device found. Put into hash map
            mBTSenseMonitors.put(device.address,
                    BTSenseMonitor(device, mBTDeviceCharacteristicListener!!) )
        }
    }

    /**
     * When the serial is read for a newly added monitor, we handle here.
     * There are three cases:
     * 1.) The [monitorSerialToFind] is not provided, so we do not timeout, treating any new monitor as a success
     * 2.) The [monitorSerialToFind] and monitor Serial match, so we have a success.  Remove monitor from the list ([mBTSenseMonitors]) and call [stop]
     * 3.) The [monitorSerialToFind] and monitor serial do not match, so we will continue on, but log the event for troubleshooting.
     */
    private fun handleMonitorSerialRead(address: String, serial: String?) {
        //different cases for handling the monitor serial

        if (monitorSerialToFind.isNullOrEmpty()) {
            //case 1.)
            // We do not care for a specific monitor, so do not time out
            SetupLog.getInstance().addLog("Monitor serial($serial) read (not looking for a specific match), cancel scan timeout timer")
            // With no serial to match, the first read cancels the timeout, so the scan runs until
            // stop() is called.
            mMainHandler.removeMessages(MSG_SCAN_TIMEOUT)
            mMainHandler.post {
                if (mListener != null) {
                    mListener!!.onBTDeviceFound(address, serial)
                }
            }
        } else if (serial.equals(monitorSerialToFind, true)) {
            //case 2.) serial matches
            // We have found the correct monitor to connect to
            SetupLog.getInstance().addLog("Monitor serial($serial) read matched, stop scanning")

            //remove the monitor from the list so that it is not disconnected when stop is called.
            val senseMonitor = mBTSenseMonitors.remove(address)

            mMainHandler.post {
                if (mListener != null) {
                    // This runs on the main thread after the post. The listener is notified before
                    // stop(), because stop() can clear mListener.
                    mListener!!.onConnectedToKnownDevice(senseMonitor!!)
                }

                // Stop scanning whether we had a mListener set or not
                //TODO should we call stop?
                stop()
            }
        } else {
            //case 3.) serial does not match expected
            //Continue to scan for device, don't cancel timeout until correct device is found
            SetupLog.getInstance().addLog("Monitor serial($serial) read does not match what we are looking for($monitorSerialToFind)")
        }
    }

    companion object {
        const val MSG_SCAN_TIMEOUT = 1
        const val REQUEST_ENABLE_BT = 1234

        //TODO tune
        private const val SCAN_PERIOD: Long = 30000

        /**
         * Client Characteristic Configuration descriptor from the Bluetooth standard. It is
         * written to enable notifications.
         */
        internal val CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // This specifies the Sense UART Service
        internal val UUID_SENSE_UART_SERVICE = UUID.fromString("1EEB698C-D313-40F5-BB29-51C656299C5D")
        internal val UUID_SENSE_UART_SERVICE_RX = UUID.fromString("05FCCCBE-6572-4CB7-ACC0-A1EE39B8CAF3")
        internal val UUID_SENSE_UART_SERVICE_RX_SIZE = UUID.fromString("77DE9CB4-806A-49FE-8AFE-CC6C2EA0CEF6")
        internal val UUID_SENSE_UART_SERVICE_RXACK = UUID.fromString("8CDB6921-9242-4641-8B56-56F352C46ECE")
        internal val UUID_SENSE_UART_SERVICE_STATUS  = UUID.fromString("2B1E0FC1-2ED1-4F2F-9DEC-7E20AA50D61E")
        internal val UUID_SENSE_UART_SERVICE_TX = UUID.fromString("AE3F1A51-FBF3-49A7-BE0F-08C965D61B22")


        // This specifies the Sense Info Service
        internal val UUID_SENSE_INFO_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_SERIAL = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_MODEL = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_HW_VER = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
        internal val UUID_SENSE_INFO_SERVICE_SW_VER = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    }
}
