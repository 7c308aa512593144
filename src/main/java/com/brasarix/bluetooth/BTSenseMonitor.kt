/*
 * Runs one Bluetooth LE session with a monitor. It connects, finds the UART and serial
 * characteristics, reads the serial that becomes the encryption key, and then exchanges encrypted
 * MessagePack messages. Every GATT callback is posted to the main handler. Reads, writes, the MTU
 * request and the descriptor write all pass through one queue, so only one of them is in flight at
 * a time. Outgoing messages are packed, encrypted, framed and split into TX writes sized to the
 * MTU. Incoming bytes are pulled by RX reads that RX_SIZE notifications trigger; each read is
 * acknowledged, the frame buffer reassembles the bytes, and the message type picks the listener
 * call. Status messages overwrite the public state fields that the listener reads back.
 */
package com.brasarix.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brasarix.bluetooth.ext.packMap
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import java.util.ArrayDeque
import org.cryptonode.jncryptor.CryptorException
import org.json.JSONObject
import org.msgpack.core.MessagePack
import org.msgpack.value.ValueFactory
import timber.log.Timber

/**
 * A monitor reached over Bluetooth LE.
 *
 * Link: the UART service of [BluetoothHandler]. The app writes to TX; the monitor tells how many
 * bytes it has queued through notifications of RX_SIZE (a decimal string), the app reads RX and
 * writes the number of bytes it read to RX_ACK (a decimal string), until RX_SIZE reports 0.
 * Both directions carry [FrameBuffer] frames whose payload is RNCryptor v3 data ([Cryptor]),
 * keyed with the monitor's serial, of one MessagePack map.
 *
 * Every map holds its message name under "type". From the app: hello {logged_in}, status, scan,
 * wifi_connect {ssid, passphrase, enc, hidden}, conn_test {conn?}, conn_test_cancel,
 * install_check {phase, solar_setup?, solar_feed?, inv_mains_chs?, inv_aux_chs?}, install_result,
 * ignore_install_test, gen_setup {gen_type?, gen_on}, gen_setup_stop,
 * dcm_setup {types, names, dcm_on, idx}, dcm_setup_stop, split_setup, reg_props {token},
 * relay_pair {addr, code}, relay_state {addr, ch, closed}, relay_install_type {addr, ch,
 * install_type}, relay_name {addr, ch, name}, done {account_id}.
 * From the monitor: ohai and status (any of the status keys below), scan_result {aps: [{n, s, e}]},
 * conn_test_progress {currentTest, totalTests}, conn_test_result {results}, install_result {r},
 * account_locked, aux_setup {status, detail}, dcm_setup {status, detail, idx?}, reg_props_ack,
 * relay_metadata {addr, euid, switch, relay, name, install_type}, done_ack.
 */
@SuppressLint("MissingPermission")
class BTSenseMonitor(
    device: BluetoothDevice,
    characteristicListener: BTSenseMonitorInterface.BTDeviceCharacteristicListener,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val senseSettings: SenseSettings,
) : BTSenseMonitorInterface, FrameBuffer.FrameBufferListener {

    /**
     * GATT callbacks arrive on a binder thread; all handling and every listener call runs here.
     */
    val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept nullable so destroy() can drop it; notifySerialRead() needs its address and does
     * nothing once it is null.
     */
    var mBluetoothDevice: BluetoothDevice? = device
    /**
     * Receives the serial keyed by the device address, separately from btSenseMonitorListener.
     */
    var mBTDeviceCharacteristicListener: BTSenseMonitorInterface.BTDeviceCharacteristicListener? =
        characteristicListener
    /**
     * Set by connectGatt in init and again on STATE_CONNECTED; closeGatt() clears it, and every
     * queued operation then returns false.
     */
    var mBluetoothGatt: BluetoothGatt? = null
    /**
     * The four UART characteristics are found by service discovery and cleared by
     * destroyConnection(); while TX is null, send() drops every message.
     */
    var mRxCharacteristic: BluetoothGattCharacteristic? = null
    var mRxAckCharacteristic: BluetoothGattCharacteristic? = null
    var mRxSizeCharacteristic: BluetoothGattCharacteristic? = null
    var mTxCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * One GATT operation at a time: each entry starts one and returns whether a callback will
     * follow; the callback starts the next.
     */
    private val mGattReadWriteQueue = ArrayDeque<() -> Boolean>()
    /**
     * True while a started operation still waits for its callback; the queue starts nothing else
     * until completeGattOperation() clears it.
     */
    private var gattOperationPending = false
    /**
     * Collects raw RX bytes and calls frameReceived() with each complete frame.
     */
    private val frameBuffer = FrameBuffer(this)
    /**
     * Starts at 20 bytes, which is the default ATT MTU of 23 minus the 3-byte header, and grows
     * only if the MTU request succeeds.
     */
    private var chunkSize = DEFAULT_CHUNK_SIZE
    private var isConnected = false
    private var isSystemConfigured = false
    /**
     * Error code from the "install_err" status key, mapped to text by
     * installTestHumanReadableError().
     */
    private var installTestError: String? = null
    /**
     * Guards against queueing a second RX read while one is outstanding; only a finished RX read
     * or destroyConnection() clears it.
     */
    private var readingRx = false

    override var btSenseMonitorListener: BTSenseMonitorInterface.BTSenseMonitorListener? = null
    /**
     * Filled first from the serial characteristic (or "n/a"), later overwritten by any "serial"
     * key in ohai or status messages.
     */
    override var serial: String? = null
    override var ssid: String? = null
    /**
     * Raw "net_state" string; the properties below compare it with fixed names.
     */
    override var networkState: String? = null
    override var aux: String? = null
    override var supportsConnectionTest: Boolean = false
    override var supportsWiserRelays: Boolean = false
    override var supportsSetupToken: Boolean = false
    override var supportsSplitService: Boolean = false
    override var supportsSolarEdge: Boolean = false
    override var supportsDedicatedCircuits: Boolean = false
    override var isChannelConfConfigured: Boolean = false
    override var supportsGenerators: Boolean = false
    override var supportsZigbee: Boolean = false
    override var hasEthernetPort: Boolean = false
    override var hasPOEEthernetPort: Boolean = false
    override var hasEthernetLink: Boolean = false
    override var supportsInstallTest: Boolean = false
    override var installTestResult: String? = null
    /**
     * Set only when ohai arrives and cleared by destroyConnection().
     */
    override var isUARTReady: Boolean = false
    override var isInstallTestComplete: Boolean = false

    override val isConnectedState: Boolean get() = isConnected
    /**
     * Needs both the "configured" flag (or a received conn_test_result) and a net_state of
     * "online"; "ready" alone is not enough.
     */
    override val isFullyConfigured: Boolean get() = isSystemConfigured && isNetworkUp
    override val isNetworkStateOnline: Boolean get() = "online" == networkState
    override val isNetworkStateReady: Boolean get() = "ready" == networkState
    override val isNetworkStateAssociation: Boolean get() = "association" == networkState
    override val isNetworkStateConfiguration: Boolean get() = "configuration" == networkState
    override val isNetworkUp: Boolean get() = isNetworkStateOnline
    /**
     * Example: net_state "ready" makes this true while isNetworkUp stays false; "association"
     * makes both false.
     */
    override val isNetworkReady: Boolean get() = isNetworkStateReady || isNetworkStateOnline

    /**
     * Each override copies what it needs and posts the work to the main handler, so the state
     * fields are only touched on one thread.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mMainHandler.post {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    SetupLog.getInstance().addLog("onConnectionStateChange: newState = STATE_CONNECTED")
                    mBluetoothGatt = gatt
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    SetupLog.getInstance().addLog("onConnectionStateChange: newState = STATE_DISCONNECTED")
                    // Captured before destroyConnection() resets it: a drop after discovery
                    // reports onBTDisconnected, a drop before it reports onBTError.
                    val wasConnected = isConnected
                    destroyConnection()
                    gatt.close()
                    if (wasConnected) btSenseMonitorListener?.onBTDisconnected() else btSenseMonitorListener?.onBTError()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            mMainHandler.post { handleServicesDiscovered(gatt, status) }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            mMainHandler.post {
                // The ATT header takes 3 bytes of each packet.
                if (status == BluetoothGatt.GATT_SUCCESS) chunkSize = mtu - 3
                SetupLog.getInstance().addLog("onMtuChanged: mtu = $mtu, chunk size = $chunkSize")
                // The MTU request was queued first, so completing it here lets the queued serial
                // read start. On failure chunkSize keeps its old value; a granted 247 gives 244.
                completeGattOperation()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // The value is copied now because later operations on the same characteristic object
            // can replace its bytes before the posted handler runs.
            val value = characteristic.value?.clone() ?: ByteArray(0)
            mMainHandler.post { handleCharacteristicRead(characteristic, value, status) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            val value = characteristic.value?.clone() ?: ByteArray(0)
            mMainHandler.post {
                // Only RX_SIZE notifies; any other characteristic is ignored.
                if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_RX_SIZE) {
                    // Example: " 128\n" trims to 128, while non-numeric text becomes null and
                    // onRxSizeChanged() ignores it.
                    onRxSizeChanged(String(value).trim().toIntOrNull())
                }
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            mMainHandler.post {
                if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_TX) {
                    // Called once per TX chunk, so a message split into three chunks raises three
                    // calls, whatever the write status.
                    btSenseMonitorListener?.onWritePacket()
                }
                completeGattOperation()
            }
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            mMainHandler.post {
                // Completing first frees the queue, so the chunks hello() enqueues start at once
                // instead of waiting.
                completeGattOperation()
                // Notifications of RX_SIZE are on: the link is ready for the first message.
                if (descriptor.characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_RX_SIZE) {
                    hello()
                }
            }
        }
    }

    init {
        try {
            // autoConnect is false, so this is a direct connection attempt; the result arrives in
            // onConnectionStateChange.
            mBluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) {
            SetupLog.getInstance().addError(e, "Missing permission to connect to the monitor")
            // Posted rather than called, so a listener assigned right after the constructor
            // returns still receives the error.
            mMainHandler.post { btSenseMonitorListener?.onBTError() }
        }
    }

    private fun handleServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            handleError("onServicesDiscovered: status = $status")
            return
        }
        SetupLog.getInstance().addLog("onServicesDiscovered: services size:" + gatt.services.size)
        var serialCharacteristic: BluetoothGattCharacteristic? = null
        // Matches by UUID across every service; if a UUID occurs twice, the last match wins.
        for (service in gatt.services) {
            for (characteristic in service.characteristics) {
                when (characteristic.uuid) {
                    BluetoothHandler.UUID_SENSE_UART_SERVICE_RX -> mRxCharacteristic = characteristic
                    BluetoothHandler.UUID_SENSE_UART_SERVICE_RXACK -> mRxAckCharacteristic = characteristic
                    BluetoothHandler.UUID_SENSE_UART_SERVICE_RX_SIZE -> mRxSizeCharacteristic = characteristic
                    BluetoothHandler.UUID_SENSE_UART_SERVICE_TX -> mTxCharacteristic = characteristic
                    BluetoothHandler.UUID_SENSE_INFO_SERVICE_SERIAL -> serialCharacteristic = characteristic
                }
            }
        }
        isConnected = true
        btSenseMonitorListener?.onBTConnected()

        // A larger MTU means fewer packets per message, unless the setting keeps the default size.
        if (senseSettings.fetchBlocking(MTU_OVERRIDE) != true) {
            enqueueGattOperation { gatt.requestMtu(MAX_MTU) }
        }
        // Queued behind the MTU request, so the serial is read once the MTU is settled; without
        // the characteristic, "n/a" is reported at once.
        serialCharacteristic?.let { characteristic ->
            SetupLog.getInstance().addLog("onServicesDiscovered: found serial characteristic:TRUE")
            enqueueGattOperation { gatt.readCharacteristic(characteristic) }
        } ?: run {
            SetupLog.getInstance().addLog("onServicesDiscovered: found serial characteristic:FALSE")
            serial = "n/a"
            notifySerialRead()
        }
    }

    private fun handleCharacteristicRead(
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        // Released before the status check so the queue moves on even after a failed read;
        // handleError() then clears it anyway.
        completeGattOperation()
        if (status != BluetoothGatt.GATT_SUCCESS) {
            handleError("onCharacteristicRead: ${characteristic.uuid} status = $status")
            return
        }
        when (characteristic.uuid) {
            BluetoothHandler.UUID_SENSE_INFO_SERVICE_SERIAL -> {
                serial = String(value).trim()
                notifySerialRead()
            }
            BluetoothHandler.UUID_SENSE_UART_SERVICE_RX -> {
                // Cleared before the acknowledgement is queued, so the RX_SIZE notification that
                // follows the ack can start the next read.
                readingRx = false
                frameBuffer.write(value)
                // The acknowledgement lets the monitor drop these bytes and report what is left.
                mRxAckCharacteristic?.let { ack ->
                    enqueueGattOperation { writeCharacteristic(ack, value.size.toString().toByteArray()) }
                }
            }
        }
    }

    private fun notifySerialRead() {
        // After destroy() the device is null and nothing is reported.
        val address = mBluetoothDevice?.address ?: return
        mBTDeviceCharacteristicListener?.onMonitorSerialRead(address, serial ?: "n/a")
    }

    /**
     * Example: RX_SIZE 300 queues one RX read; notifications during that read are ignored; the ack
     * then makes the monitor report the remainder, and 0 ends the cycle.
     */
    fun onRxSizeChanged(bytesAvailable: Int?) {
        Timber.d("  RxSize - bytes available: $bytesAvailable")
        // Before discovery, or after destroyConnection(), notifications are dropped.
        val rx = mRxCharacteristic ?: return
        // A read already queued covers the bytes; its acknowledgement brings the next size.
        if (bytesAvailable != null && bytesAvailable > 0 && !readingRx) {
            readingRx = true
            enqueueGattOperation { mBluetoothGatt?.readCharacteristic(rx) == true }
        }
    }

    // region GATT queue
    // Sends come from the caller's thread and GATT callbacks from another; one lock keeps two operations from
    // running at once (they share the TX characteristic's value).
    @Synchronized
    private fun enqueueGattOperation(operation: () -> Boolean) {
        // Callers include the main handler and any thread that sends, hence the lock on all three
        // queue methods.
        mGattReadWriteQueue.add(operation)
        processNextGattQueueRunnable()
    }

    @Synchronized
    fun processNextGattQueueRunnable() {
        while (!gattOperationPending && mGattReadWriteQueue.isNotEmpty()) {
            // An operation that returns false did not start and gets no callback, so the loop goes
            // straight on to the next one instead of stalling.
            gattOperationPending = mGattReadWriteQueue.poll()!!.invoke()
        }
    }

    @Synchronized
    private fun completeGattOperation() {
        // Called from every callback that ends a queued operation; a missed call would leave the
        // queue blocked for good.
        gattOperationPending = false
        processNextGattQueueRunnable()
    }

    @Suppress("DEPRECATION")
    private fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray): Boolean {
        characteristic.value = value
        return mBluetoothGatt?.writeCharacteristic(characteristic) == true
    }

    @Suppress("DEPRECATION")
    private fun enableNotification(characteristic: BluetoothGattCharacteristic): Boolean {
        val gatt = mBluetoothGatt ?: return false
        gatt.setCharacteristicNotification(characteristic, true)
        val descriptor =
            characteristic.getDescriptor(BluetoothHandler.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID)
        if (descriptor == null) {
            SetupLog.getInstance().addLog("descriptor returned null")
            return false
        }
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        return gatt.writeDescriptor(descriptor)
    }
    // endregion

    // region Messages
    private fun send(type: String, fields: Map<String, Any?> = emptyMap()) {
        // Pipeline: map, MessagePack, encryption, frame, then chunked TX writes queued in order.
        // Failures are only logged and the caller is not told.
        val tx = mTxCharacteristic
        if (tx == null) {
            SetupLog.getInstance().addError("Cannot send $type: not connected")
            return
        }
        // The insertion order puts "type" first in the packed map; a "type" entry in fields would
        // replace it.
        val message = linkedMapOf<String, Any?>("type" to type).apply { putAll(fields) }
        SetupLog.getInstance().addLog("Sending: " + message.formatSetupLogs())
        val packer = MessagePack.newDefaultBufferPacker()
        packer.packMap(message)
        packer.close()
        val encrypted = try {
            Cryptor.getInstance().encrypt(packer.toByteArray())
        } catch (e: CryptorException) {
            SetupLog.getInstance().addError(e, "Cannot encrypt $type")
            return
        }
        val framed = FrameBuffer.frameData(encrypted)
        // Example: a 50-byte frame with chunkSize 20 gives writes of bytes 0–19, 20–39 and 40–49;
        // each chunk is its own copy held by its lambda.
        var offset = 0
        while (offset < framed.size) {
            val chunk = framed.copyOfRange(offset, minOf(offset + chunkSize, framed.size))
            enqueueGattOperation { writeCharacteristic(tx, chunk) }
            offset += chunkSize
        }
    }

    /**
     * A decryption failure is reported through onDecryptErrorOccurred and the frame is dropped.
     */
    override fun frameReceived(framedMessage: ByteArray) {
        val decrypted = try {
            Cryptor.getInstance().decrypt(framedMessage)
        } catch (e: CryptorException) {
            SetupLog.getInstance().addError(e, "Cannot decrypt message from monitor")
            btSenseMonitorListener?.onDecryptErrorOccurred()
            return
        }
        val message = DeMsgPack(decrypted)
        SetupLog.getInstance().addLog("Received: " + message.keyValMap.formatSetupLogs())
        val listener = btSenseMonitorListener
        when (message.getStringValue("type")) {
            "ohai" -> {
                // State is applied before isUARTReady and the listener call, so the listener sees
                // the new values.
                applyStatus(message)
                isUARTReady = true
                listener?.onReceiveOHAI(this)
            }
            "status" -> {
                applyStatus(message)
                listener?.onMonitorStatusDidChange(this)
            }
            "scan_result" -> listener?.onReceiveScanResult(
                if (message.getList("aps") == null) emptyList() else message.getStringListValue("aps")
            )
            "conn_test_progress" -> listener?.onConnectionTestProgress(hashMapOf<String, Int>().apply {
                // Only counters that are present are put in the map, so it may hold none, one or
                // both keys.
                message.getIntegerValue("currentTest")?.let { put("currentTest", it) }
                message.getIntegerValue("totalTests")?.let { put("totalTests", it) }
            })
            "conn_test_result" -> {
                // Kept as JSON: its text is the body uploaded for the full result.
                val results = MessagePack.newDefaultUnpacker(decrypted).unpackValue().asMapValue()
                    .map()[ValueFactory.newString("results")]
                // A connection test result marks the system configured even without a "configured"
                // key.
                isSystemConfigured = true
                listener?.onConnectionTestResult(results?.let { JSONObject(it.toJson()) } ?: JSONObject())
            }
            "install_result" -> try {
                // Set before parsing, so it stays true even when reading the result fails.
                isInstallTestComplete = true
                listener?.onInstallResultReceived(message.installResult)
            } catch (e: RuntimeException) {
                SetupLog.getInstance().addError(e, "Cannot read install result")
                listener?.onInstallResultError()
            }
            "account_locked" -> listener?.onMonitorFailAccountLocked()
            "aux_setup" -> listener?.onAuxConnectionSetup(
                message.getStringValue("status") ?: "",
                message.getStringValue("detail") ?: ""
            )
            "dcm_setup" -> listener?.onAuxConnectionSetupDCM(
                message.getStringValue("status") ?: "",
                message.getStringValue("detail") ?: "",
                message.getIntegerValue("idx")
            )
            "reg_props_ack" -> listener?.onRegistrationPropsAck()
            "relay_metadata" -> try {
                // A malformed map is only logged; the listener is not told.
                listener?.onRelayMetadata(RelayMetadata.fromMap(message.keyValMap))
            } catch (e: RuntimeException) {
                SetupLog.getInstance().addError(e, "Cannot read relay metadata")
            }
            "done_ack" -> listener?.onMonitorStatusDone()
            else -> SetupLog.getInstance().addLog("Unknown message type")
        }
    }

    /**
     * Only the keys a message holds change the monitor's state.
     */
    private fun applyStatus(message: DeMsgPack) {
        // Example: a status of {type: "status", net_state: "online"} changes only networkState,
        // which makes isNetworkUp true.
        message.getStringValue("serial")?.let { serial = it }
        message.getStringValue("ssid")?.let { ssid = it }
        message.getStringValue("net_state")?.let { networkState = it }
        message.getStringValue("aux")?.let { aux = it }
        message.getBooleanValue("conn_test")?.let { supportsConnectionTest = it }
        message.getBooleanValue("install_test")?.let { supportsInstallTest = it }
        message.getBooleanValue("gen")?.let { supportsGenerators = it }
        message.getBooleanValue("split")?.let { supportsSplitService = it }
        message.getBooleanValue("dcm")?.let { supportsDedicatedCircuits = it }
        message.getBooleanValue("zigbee")?.let { supportsZigbee = it }
        message.getBooleanValue("relays")?.let { supportsWiserRelays = it }
        message.getBooleanValue("solaredge")?.let { supportsSolarEdge = it }
        message.getBooleanValue("setup_token")?.let { supportsSetupToken = it }
        message.getBooleanValue("eth_port")?.let { hasEthernetPort = it }
        message.getBooleanValue("poe")?.let { hasPOEEthernetPort = it }
        message.getBooleanValue("eth_link")?.let { hasEthernetLink = it }
        message.getBooleanValue("chconf")?.let { isChannelConfConfigured = it }
        message.getBooleanValue("install_done")?.let { isInstallTestComplete = it }
        message.getStringValue("install_result")?.let { installTestResult = it }
        message.getStringValue("install_err")?.let { installTestError = it }
        message.getBooleanValue("configured")?.let { isSystemConfigured = it }
    }
    // endregion

    // region Commands
    /**
     * Turns on RX_SIZE notifications; once they are on, hello() opens the session and the
     * monitor answers with OHAI.
     */
    override fun connectionReady() {
        // The key is the serial as known right now, so this must run after the serial has been
        // read or reported; a null serial gives an empty password.
        Cryptor.getInstance().setPassword((serial ?: "").toCharArray())
        val rxSize = mRxSizeCharacteristic
        if (rxSize == null) {
            handleError("connectionReady: no RX size characteristic")
            return
        }
        // The descriptor write's callback sends hello(), which is what makes the monitor reply
        // with ohai.
        enqueueGattOperation { enableNotification(rxSize) }
    }

    /**
     * logged_in comes from the session manager at send time.
     */
    override fun hello() = send("hello", mapOf("logged_in" to sessionManager.isLoggedIn()))

    override fun requestStatus() = send("status")

    override fun scan() = send("scan")

    override fun connectWifiWithSSID(wifiItem: WifiItem) {
        // Recorded before sending, so ssid changes even if the message cannot be sent.
        ssid = wifiItem.name
        send(
            "wifi_connect", mapOf(
                "ssid" to (wifiItem.name ?: ""),
                "passphrase" to (wifiItem.password ?: ""),
                "enc" to wifiItem.encryption,
                "hidden" to wifiItem.isHidden
            )
        )
    }

    override fun startConnectionTest(connectionType: String?) =
        send("conn_test", if (connectionType == null) emptyMap() else mapOf("conn" to connectionType))

    override fun cancelConnectionTest() = send("conn_test_cancel")

    override fun beginInstallCheck(
        phaseType: String,
        solarSetupType: String?,
        solarFeedType: String?,
        invMainsChs: MutableList<Int>?,
        invAuxChs: MutableList<Int>?
    ) {
        // Reset so that only a new install_result message or an "install_done" status can mark
        // this check complete.
        isInstallTestComplete = false
        send(
            "install_check", mapOf(
                "phase" to phaseType,
                "solar_setup" to solarSetupType,
                "solar_feed" to solarFeedType,
                "inv_mains_chs" to invMainsChs,
                "inv_aux_chs" to invAuxChs
            )
        )
    }

    override fun getInstallResult() = send("install_result")

    override fun ignoreInstallTest() = send("ignore_install_test")

    override fun setupGenerator(generatorType: String?, genOn: Boolean) =
        send("gen_setup", mapOf("gen_type" to generatorType, "gen_on" to genOn))

    override fun stopSetupGenerator() = send("gen_setup_stop")

    override fun setupDedicatedCircuits(
        types: List<String?>,
        names: List<String?>,
        dcmOn: Boolean,
        deviceIdx: Int
    ) = send("dcm_setup", mapOf("types" to types, "names" to names, "dcm_on" to dcmOn, "idx" to deviceIdx))

    override fun stopSetupDedicatedCircuits() = send("dcm_setup_stop")

    override fun setupSplitService() = send("split_setup")

    override fun sendRegistrationToken(token: String) = send("reg_props", mapOf("token" to token))

    override fun pairRelay(pairingInformation: PairingInformation) =
        send("relay_pair", mapOf("addr" to pairingInformation.address, "code" to pairingInformation.installCode))

    override fun setRelayState(address: String, channel: Int, isClosed: Boolean) =
        send("relay_state", mapOf("addr" to address, "ch" to channel, "closed" to isClosed))

    override fun setRelayInstallType(address: String, channel: Int, installType: String) =
        send("relay_install_type", mapOf("addr" to address, "ch" to channel, "install_type" to installType))

    override fun setRelayName(address: String, channel: Int, name: String) =
        send("relay_name", mapOf("addr" to address, "ch" to channel, "name" to name))

    override fun done(accountId: Long) = send("done", mapOf("account_id" to accountId))
    // endregion

    override fun installTestHumanReadableError(context: Context): String {
        // Only the three known codes map to strings; a null or unknown code returns "" before any
        // lookup.
        val resId = when (installTestError) {
            "BADV0" -> com.brasarix.strings.R.string.one_of_power_cables_not_connected
            "BADPHASE" -> com.brasarix.strings.R.string.the_detected_phase
            "BADFREQ" -> com.brasarix.strings.R.string.the_detected_frequency
            else -> return ""
        }
        return context.getString(resId)
    }

    override fun installTestReportedError(): String = installTestError ?: ""

    override fun handleSystemBluetoothTurnedOff() {
        SetupLog.getInstance().addLog("System bluetooth turned off, closing the connection")
        // If no session had been established, no listener call is made at all.
        val wasConnected = isConnected
        destroyConnection()
        closeGatt()
        if (wasConnected) btSenseMonitorListener?.onBTDisconnected()
    }

    /**
     * Every fatal GATT failure ends here: state is reset, the GATT is closed, and onBTError
     * follows.
     */
    private fun handleError(description: String) {
        SetupLog.getInstance().addError("gatt error, closing: $description")
        destroyConnection()
        closeGatt()
        btSenseMonitorListener?.onBTError()
    }

    @Synchronized
    fun destroyConnection() {
        isConnected = false
        isUARTReady = false
        readingRx = false
        gattOperationPending = false
        mGattReadWriteQueue.clear()
        frameBuffer.clear()
        mRxCharacteristic = null
        mRxAckCharacteristic = null
        mRxSizeCharacteristic = null
        mTxCharacteristic = null
    }

    /**
     * disconnect() comes before close(); afterwards queued operations see a null GATT.
     */
    fun closeGatt() {
        mBluetoothGatt?.let {
            it.disconnect()
            it.close()
        }
        mBluetoothGatt = null
    }

    /**
     * Listeners are cleared first and pending posted handlers removed, so nothing already posted
     * reaches a listener after this.
     */
    override fun destroy() {
        Timber.d("destroy()")
        btSenseMonitorListener = null
        mBTDeviceCharacteristicListener = null
        destroyConnection()
        closeGatt()
        mMainHandler.removeCallbacksAndMessages(null)
        mBluetoothDevice = null
    }

    companion object {
        /**
         * Default ATT MTU of 23 minus the 3-byte header.
         */
        private const val DEFAULT_CHUNK_SIZE = 20
        /**
         * Requested MTU; if granted, each TX chunk carries 244 bytes.
         */
        private const val MAX_MTU = 247

        // The first monitor software that has the serial characteristic; the exact release is not
        // known, 1.16 is assumed.
        private val SERIAL_CHARACTERISTIC_SINCE = listOf(1, 16)

        /**
         * Whether monitor software [version] (dotted, e.g. "1.40.2") has the serial characteristic;
         * null when the version is missing or not a dotted number.
         */
        fun monitorSWSupportsSerialCharacteristic(version: String?): Boolean? {
            // Each part keeps its leading digits: "16rc" becomes 16, while "v1" or an empty part
            // makes the whole call return null.
            val parts = version?.split('.')?.map { it.takeWhile(Char::isDigit).toIntOrNull() ?: return null }
                ?: return null
            // Compares part by part with 1.16, and missing parts count as 0: "1.40.2" gives true
            // at 40 > 16, "1.9" gives false, and "1" gives false because 0 < 16.
            SERIAL_CHARACTERISTIC_SINCE.forEachIndexed { i, since ->
                val part = parts.getOrElse(i) { 0 }
                if (part != since) return part > since
            }
            // Every compared part is equal, as with "1.16" or "1.16.3", so support is assumed.
            return true
        }
    }
}
