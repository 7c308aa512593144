// Stand-in for the monitor device reached over Bluetooth LE (no device here; test tree, as it runs on Robolectric's
// Bluetooth shadows): it advertises to the app's LE scan and answers the app's UART protocol (BTSenseMonitor: frames
// 0xFF 0x00 lenLo lenHi, RNCryptor v3 keyed with the serial, msgpack maps with "type"), keeping its own state (serial,
// networks it sees, network, connection test, registration token, account).
package stubs.monitor

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.util.UUID
import org.cryptonode.jncryptor.AES256JNCryptor
import org.msgpack.core.MessagePack
import org.msgpack.value.Value
import org.robolectric.Shadows.shadowOf

class MonitorStandIn(
    val serial: String,
    /** The Wi-Fi networks the monitor sees: SSID to signal. */
    val networks: Map<String, Int>,
    val address: String = "00:11:22:33:44:55"
) {
    var netState = "configuration"
    var ssid: String? = null
    val received = mutableListOf<String>()
    var registrationToken: String? = null
    var accountId: Long? = null
    /** Relays paired through the monitor's Zigbee radio, by EUI-64. */
    val relays = linkedMapOf<String, Relay>()

    /** Whether its software knows generator setup (an older release does not, until updated). */
    var generatorSoftware = true

    /** The generator setup under way (gen_setup's gen_type), and whether the generator powers the home. */
    var generatorSetup: String? = null
    var generatorRunning = false

    /** The user starts the generator: the aux CTs see its power, which completes a setup under way. */
    fun startGenerator() {
        generatorRunning = true
        if (generatorSetup != null) main.post { send("aux_setup", mapOf("status" to "complete", "detail" to "")) }
    }

    /** Dedicated-circuit setup: each circuit's type and name (dcm_setup), and the circuit whose breaker it waits for. */
    var circuitTypes = emptyList<String>()
    var circuitNames = emptyList<String>()
    var awaitedCircuit: Int? = null

    /** The user switches on a dedicated circuit's breaker: the monitor sees its load and waits for the next one. */
    fun turnOnBreaker(circuit: Int) {
        if (awaitedCircuit != circuit) return
        awaitedCircuit = (circuit + 1).takeIf { it < circuitTypes.size }
        main.post {
            if (awaitedCircuit == null) send("dcm_setup", mapOf("status" to "complete", "detail" to ""))
            else send("dcm_setup", mapOf("status" to "waiting_dcm_on", "detail" to "", "idx" to awaitedCircuit!!))
        }
    }

    /** Whether CTs sit on the aux port (split-service setup reads the second service's mains there). */
    var auxCtsConnected = true

    class Relay(val addr: String, val installCode: String) {
        val name = mutableListOf("", "")
        val relay = mutableListOf("opened", "opened")
        val installType = mutableListOf("", "")
    }

    private val cryptor = AES256JNCryptor().apply { setPBKDFIterations(5000) }
    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private val main = Handler(Looper.getMainLooper())
    private val fromApp = ByteArrayOutputStream()
    @Volatile private var toApp = ByteArray(0)
    private lateinit var gatt: BluetoothGatt
    private lateinit var app: BluetoothGattCallback

    private fun ch(uuid: String, props: Int) = BluetoothGattCharacteristic(UUID.fromString(uuid), props, 0)
    private val tx = ch("AE3F1A51-FBF3-49A7-BE0F-08C965D61B22", PROPERTY_WRITE)
    // The shadow GATT answers a read only when the characteristic holds a value (else no callback at all): RX always
    // holds the bytes queued for the app, up to one packet.
    private val rx = ch("05FCCCBE-6572-4CB7-ACC0-A1EE39B8CAF3", PROPERTY_READ).apply { value = ByteArray(0) }
    private val rxAck = ch("8CDB6921-9242-4641-8B56-56F352C46ECE", PROPERTY_WRITE)
    private val rxSize = ch("77DE9CB4-806A-49FE-8AFE-CC6C2EA0CEF6", PROPERTY_NOTIFY or PROPERTY_READ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val serialCh = ch("00002A25-0000-1000-8000-00805f9b34fb", PROPERTY_READ).apply { value = serial.toByteArray() }

    init {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(device).setGattConnectionInterceptor { g -> main.post { connected(g) } }
    }

    /** The monitor loses power for a moment (the transfer switch moving over): the Bluetooth link drops. */
    fun dropLink() = main.post { shadowOf(gatt).notifyDisconnection(address) }

    /** Answers the scans running now, as a monitor in range does. */
    fun advertise() = shadowOf(BluetoothAdapter.getDefaultAdapter()).leScanCallbacks.forEach { it.onLeScan(device, -50, null) }

    private fun connected(g: BluetoothGatt) {
        gatt = g
        val uart = BluetoothGattService(UUID.fromString("1EEB698C-D313-40F5-BB29-51C656299C5D"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        listOf(tx, rx, rxAck, rxSize).forEach { uart.addCharacteristic(it) }
        val info = BluetoothGattService(UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        info.addCharacteristic(serialCh)
        shadowOf(g).addDiscoverableService(uart)
        shadowOf(g).addDiscoverableService(info)
        app = shadowOf(g).gattCallback
        shadowOf(g).setGattCallback(Link())
        shadowOf(g).notifyConnection(address)
    }

    /** Sits between the shadow GATT and the app's callback: sees what the app writes, fills what it reads. */
    private inner class Link : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            if (c.uuid == rx.uuid) c.value = toApp.copyOf(minOf(toApp.size, PACKET))
            app.onCharacteristicRead(g, c, status)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val value = c.value
            app.onCharacteristicWrite(g, c, status)
            when (c.uuid) {
                // The app writes on its own Bluetooth thread: the buffers are shared with the main thread under one lock.
                tx.uuid -> { synchronized(this@MonitorStandIn) { fromApp.write(value) }; main.post { readFrames() } }
                rxAck.uuid -> { synchronized(this@MonitorStandIn) { toApp = toApp.copyOfRange(String(value).toInt(), toApp.size) }; main.post { notifySize() } }
            }
        }
    }

    private fun readFrames() {
        val frames = mutableListOf<ByteArray>()
        synchronized(this) {
            var bytes = fromApp.toByteArray()
            while (bytes.size >= 4) {
                val length = (bytes[2].toInt() and 0xFF) or ((bytes[3].toInt() and 0xFF) shl 8)
                if (bytes.size < 4 + length) break
                frames += bytes.copyOfRange(4, 4 + length)
                bytes = bytes.copyOfRange(4 + length, bytes.size)
            }
            fromApp.reset()
            fromApp.write(bytes)
        }
        frames.forEach { handle(cryptor.decryptData(it, serial.toCharArray())) }
    }

    private fun handle(payload: ByteArray) {
        val message = MessagePack.newDefaultUnpacker(payload).unpackValue().asMapValue().map()
            .entries.associate { it.key.asStringValue().asString() to it.value }
        val type = message.getValue("type").asStringValue().asString()
        received += type
        when (type) {
            // The link is up: the monitor greets, then reports its state (install test and network) unasked.
            "hello" -> { send("ohai", status()); send("status", status()) }
            "status" -> send("status", status())
            "scan" -> send("scan_result", mapOf("aps" to networks.map { (n, s) -> mapOf("n" to n, "s" to s, "e" to listOf("psk")) }))
            "wifi_connect" -> {
                ssid = message.str("ssid")
                netState = if (ssid in networks) "online" else "association"
                send("status", status())
            }
            "reg_props" -> { registrationToken = message.str("token"); send("reg_props_ack", emptyMap()) }
            "done" -> { accountId = message["account_id"]?.asIntegerValue()?.toLong(); send("done_ack", emptyMap()) }
            "relay_pair" -> {
                val euid = message.str("addr")!!
                val relay = relays.getOrPut(euid) { Relay(String.format("%04x", 0x1001 + relays.size), message.str("code")!!) }
                sendRelay(euid, relay)
            }
            "relay_name", "relay_state", "relay_install_type" -> {
                val (euid, relay) = relays.entries.first { it.value.addr == message.str("addr") }
                val ch = message.getValue("ch").asIntegerValue().toInt()
                when (type) {
                    "relay_name" -> relay.name[ch] = message.str("name")!!
                    "relay_state" -> relay.relay[ch] = if (message.getValue("closed").asBooleanValue().boolean) "closed" else "opened"
                    else -> relay.installType[ch] = message.str("install_type")!!
                }
                sendRelay(euid, relay)
            }
            "gen_setup" -> {
                generatorSetup = message.str("gen_type")
                send("aux_setup", mapOf("status" to if (generatorRunning) "complete" else "waiting_gen_on", "detail" to ""))
            }
            "gen_setup_stop" -> generatorSetup = null
            "dcm_setup" -> {
                circuitTypes = message.getValue("types").asArrayValue().map { it.asStringValue().asString() }
                circuitNames = message.getValue("names").asArrayValue().map { it.asStringValue().asString() }
                awaitedCircuit = message.getValue("idx").asIntegerValue().toInt()
                send("dcm_setup", mapOf("status" to "waiting_dcm_on", "detail" to "", "idx" to awaitedCircuit!!))
            }
            "dcm_setup_stop" -> awaitedCircuit = null
            "split_setup" -> send("aux_setup", if (auxCtsConnected) mapOf("status" to "complete", "detail" to "")
                else mapOf("status" to "error", "detail" to "disconnected_CT"))
            "conn_test" -> connectionTest()
            "conn_test_cancel" -> main.removeCallbacksAndMessages(CONN_TEST)
        }
    }

    /** Link, then server reach, then throughput; with no link (unknown network) it stops after the first test. */
    private fun connectionTest() {
        val signal = networks[ssid]
        val tests = if (signal == null) 1 else 3
        for (current in 1..tests) main.postAtTime({
            send("conn_test_progress", mapOf("currentTest" to current, "totalTests" to 3))
        }, CONN_TEST, android.os.SystemClock.uptimeMillis() + 300L * current)
        val results = if (signal == null) listOf(mapOf("id" to 1, "name" to "wifi_signal", "value" to 0))
        else listOf(
            mapOf("id" to 1, "name" to "wifi_signal", "value" to signal),
            mapOf("id" to 2, "name" to "server_ping", "value" to 40),
            mapOf("id" to 3, "name" to "throughput", "value" to 2000)
        )
        main.postAtTime({ send("conn_test_result", mapOf("results" to mapOf("tests" to results))) },
            CONN_TEST, android.os.SystemClock.uptimeMillis() + 300L * (tests + 1))
    }

    private fun sendRelay(euid: String, r: Relay) = send("relay_metadata", mapOf(
        "addr" to r.addr, "euid" to euid, "switch" to listOf("auto", "auto"), "relay" to r.relay, "name" to r.name,
        "install_type" to r.installType
    ))

    private fun Map<String, Value>.str(key: String) = get(key)?.takeIf { it.isStringValue }?.asStringValue()?.asString()

    private fun status() = mapOf(
        "serial" to serial, "net_state" to netState, "ssid" to (ssid ?: ""), "conn_test" to true, "install_test" to true,
        "install_done" to true, "chconf" to true, "setup_token" to true, "eth_port" to false, "eth_link" to false,
        "relays" to true, "zigbee" to true, "gen" to generatorSoftware, "dcm" to true, "split" to true
    )

    private fun send(type: String, fields: Map<String, Any>) {
        val packer = MessagePack.newDefaultBufferPacker()
        fun pack(v: Any?) {
            when (v) {
                is String -> packer.packString(v)
                is Boolean -> packer.packBoolean(v)
                is Int -> packer.packInt(v)
                is List<*> -> { packer.packArrayHeader(v.size); v.forEach(::pack) }
                is Map<*, *> -> { packer.packMapHeader(v.size); v.forEach { (k, x) -> pack(k); pack(x) } }
                else -> packer.packNil()
            }
        }
        pack(mapOf("type" to type) + fields)
        val encrypted = cryptor.encryptData(packer.toByteArray(), serial.toCharArray())
        synchronized(this) { toApp += byteArrayOf(0xFF.toByte(), 0, (encrypted.size and 0xFF).toByte(), (encrypted.size shr 8).toByte()) + encrypted }
        notifySize()
    }

    @Suppress("DEPRECATION")
    private fun notifySize() {
        rx.value = toApp.copyOf(minOf(toApp.size, PACKET))
        rxSize.value = toApp.size.toString().toByteArray()
        app.onCharacteristicChanged(gatt, rxSize)
    }

    private companion object {
        const val PACKET = 244
        val CONN_TEST = Any()
    }
}
