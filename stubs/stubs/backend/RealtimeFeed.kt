// Stand-in for the backend's realtime feed (the websocket the app reaches through Scarlet): binary frames of three
// concatenated msgpack values (type, epoch seconds, payload map), computed from the in-memory devices.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.msgpack.core.MessageBufferPacker
import org.msgpack.core.MessagePack
import org.msgpack.value.Value
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class RealtimeFeed(private val store: Store) {
    private val clients = CopyOnWriteArrayList<Client>()
    private val ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "realtime-feed").apply { isDaemon = true } }

    init {
        ticker.scheduleAtFixedRate({
            for (c in clients) if (c.streaming) runCatching { synchronized(store) { c.sendRealtimeUpdate() } }
        }, 1, 1, TimeUnit.SECONDS)
    }

    fun shutdown() {
        ticker.shutdownNow()
        clients.forEach { it.ws.close(1001, "Server shutting down") }
        clients.clear()
    }

    /** The listener for one upgraded connection; [authError] non-null refuses it with an `error` frame. */
    fun client(monitor: Monitor?, account: Account?, authError: String?): WebSocketListener = Client(monitor, account, authError)

    private fun to(monitorId: Int, type: String, payload: (Client) -> Map<String, Any?>) =
        clients.filter { it.monitor?.id == monitorId }.forEach { it.send(type, payload(it)) }

    fun dataChange(monitorId: Int, vararg fields: Pair<String, Any?>) = to(monitorId, "data_change") { mapOf(*fields) }

    fun deviceStates(monitorId: Int, states: List<Map<String, Any?>>) =
        to(monitorId, "device_states") { mapOf("states" to states, "update_type" to "delta") }

    fun timelineEvent(monitorId: Int, item: Map<String, Any?>) =
        to(monitorId, "new_timeline_event") { mapOf("user_id" to it.account?.userId, "type" to "new", "items_added" to listOf(item)) }

    fun solarSetupStatus(monitorId: Int, status: String, watts: Double) =
        to(monitorId, "solar_setup_status") { mapOf("status" to status, "solar_w" to watts, "detail" to null) }

    fun relayEvent(monitorId: Int, item: Map<String, Any?>) =
        to(monitorId, "new_relay_event") { mapOf("user_id" to it.account?.userId, "items_added" to listOf(item)) }

    private class WattCheck(val sessionId: String, val measurementId: String, val deviceType: String?) {
        var stage = "start"
        var turnedOnAt: Instant? = null
        var onWatts = 0.0
    }

    private inner class Client(val monitor: Monitor?, val account: Account?, private val authError: String?) : WebSocketListener() {
        lateinit var ws: WebSocket
        @Volatile var streaming = false
        private var frame = 0L
        private var check: WattCheck? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
            if (authError != null || monitor == null) {
                send("error", mapOf("authorized" to false, "error_reason" to (authError ?: "Unknown monitor")))
                webSocket.close(4001, authError ?: "Unknown monitor")
                return
            }
            clients += this
            send("hello", mapOf("online" to monitor.online, "connection_state" to if (monitor.online) "ONLINE" else "OFFLINE"))
            // The current checksums and versions, which the client compares with its cached data to know what to fetch
            // (a change made while it was not connected is learnt here).
            send("data_change", synchronized(store) {
                mapOf(
                    "monitor_overview_checksum" to monitor.overview().str("checksum"),
                    "device_data_checksum" to monitor.devicesOverview().str("device_data_checksum"),
                    "user_version" to account?.userVersion,
                    "settings_version" to account?.settingsVersion,
                    // The newest pending event's guid ("": none yet), the cursor from which the client fetches new ones.
                    "pending_events" to mapOf(
                        "new_device_found" to mapOf("guid" to (monitor.pendingDeviceEvents.lastOrNull()?.str("guid") ?: "")),
                        "goal" to mapOf("guid" to (monitor.pendingGoalEvents.lastOrNull()?.str("guid") ?: ""))
                    ),
                )
            })
            // The features switched on for this monitor (seed `features`, e.g. "MONITOR_RESET"), which gate parts of the app.
            monitor.features?.let { send("monitor_info", mapOf("features" to it)) }
            // The switchable devices' states in full, as a monitor sends them to a new connection; later changes come as deltas.
            send("device_states", synchronized(store) {
                mapOf("update_type" to "full", "states" to monitor.visibleDevices.filter { it.switchable }.map {
                    mapOf("device_id" to it.id, "mode" to if (it.isOn) "active" else "off", "state" to "online")
                })
            })
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            val (command, data) = try {
                val unpacker = MessagePack.newDefaultUnpacker(bytes.toByteArray())
                val command = unpacker.unpackString()
                unpacker.unpackValue()
                command to unpacker.unpackValue().asMapValue().map().entries.associate { (k, v) -> k.asStringValue().asString() to value(v) }
            } catch (e: Exception) {
                return send("error", mapOf("authorized" to true, "error_reason" to "Malformed frame"))
            }
            synchronized(store) {
                when (command) {
                    "start_realtime_updates" -> streaming = monitor!!.online
                    "send_recent_history" -> sendRecentHistory(data["device_id"] as String?)
                    "watt_check" -> wattCheck(data)
                    else -> send("error", mapOf("authorized" to true, "error_reason" to "Unknown command $command"))
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            send("error", mapOf("authorized" to true, "error_reason" to "Text frames are not accepted"))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            clients -= this
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            clients -= this
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            clients -= this
        }

        fun send(type: String, payload: Map<String, Any?>) {
            val p = MessagePack.newDefaultBufferPacker()
            p.packString(type)
            p.packLong(Instant.now().epochSecond)
            pack(p, payload)
            ws.send(p.toByteArray().toByteString())
        }

        fun sendRealtimeUpdate() {
            val m = monitor ?: return
            val now = Instant.now()
            val w = m.wattsAt(now)
            val solar = if (m.hasSolar) m.inverterWatts else 0.0
            val centsPerHour = { watts: Double -> Math.round(watts / 1000 * m.costPerKwh).toInt() }
            val devices = m.visibleDevices.filter { it.isOn && it.watts > 0 }
                .map { mapOf("id" to it.id, "w" to it.watts, "c" to centsPerHour(it.watts)) }
            send(
                "realtime_update", mapOf(
                    "frame" to frame++, "w" to w, "c" to centsPerHour(w),
                    "channels" to listOf(w / 2, w / 2), "voltage" to listOf(120.0, 120.0), "hz" to 60.0,
                    "devices" to devices, "d_w" to Math.round(w).toInt(), "grid_w" to Math.round(w - solar).toInt()
                ) + if (!m.hasSolar) emptyMap() else mapOf(
                    // solar covers the home first; the rest comes from the grid, a surplus goes out to it
                    "solar_w" to solar, "d_solar_w" to solar, "solar_pct" to if (w > 0) minOf(100, Math.round(solar / w * 100).toInt()) else 100,
                    "power_flow" to mapOf("solar" to listOfNotNull("home".takeIf { solar > 0 && w > 0 }, "grid".takeIf { solar > w }),
                        "grid" to listOfNotNull("home".takeIf { w > solar }))
                )
            )
            // a solar setup under way repeats its step and the inverter's watts with each update
            m.solarSetup?.let { send("solar_setup_status", mapOf("status" to it, "solar_w" to m.inverterWatts, "detail" to null)) }
        }

        /** The last six minutes at one-second steps, in deciwatts: "mains" and, when asked, one device. */
        private fun sendRecentHistory(deviceId: String?) {
            val m = monitor!!
            val start = Instant.now().minusSeconds(360)
            val buckets = (0 until 360).map { i ->
                val t = start.plusSeconds(i.toLong())
                val values = mutableListOf(listOf("mains", Math.round(m.wattsAt(t) * 10).toInt()))
                if (deviceId != null) values += listOf(deviceId, Math.round(m.wattsAt(t, deviceId) * 10).toInt())
                listOf(i, values)
            }
            send("recent_history", mapOf("data" to buckets, "start_epoch" to start.epochSecond, "granularity" to "second", "start_cycle" to start.epochSecond))
        }

        /**
         * start → turn_on → turn_off → stop. The measured wattage is the total draw when the user is told to turn the
         * device off minus the draw at stop (after the buffer time), i.e. what switching it off removed.
         */
        private fun wattCheck(data: Map<String, Any?>) {
            val m = monitor!!
            val stage = data["stage"] as String?
            val current = check
            val now = Instant.now()
            fun error(reason: String) {
                check = null
                send("watt_check_error", mapOf("error_reason" to reason))
            }
            when {
                stage == "cancel" -> check = null
                stage == "start" -> {
                    val c = WattCheck((data["session_id"] as String?) ?: UUID.randomUUID().toString(), UUID.randomUUID().toString(), data["device_type"] as String?)
                    check = c
                    send("watt_check_started", mapOf("measurement_id" to c.measurementId, "buffer_time" to 3000L))
                }
                current == null -> error("No watt check in progress")
                stage == "turn_on" && current.stage == "start" -> {
                    current.stage = "on"
                    current.turnedOnAt = now
                }
                stage == "turn_off" && current.stage == "on" -> {
                    current.stage = "off"
                    current.onWatts = m.wattsAt(now)
                }
                stage == "stop" && current.stage == "off" -> {
                    check = null
                    val measured = current.onWatts - m.wattsAt(now)
                    val type = store.wattCheckTypes.map { it as JsonObject }
                        .firstOrNull { it.str("device_type") == current.deviceType }
                    val hours = type?.obj("default_time_interval")?.takeIf { it.str("unit") == "hours" }?.int("value") ?: 4
                    val ok = measured >= 2.0
                    val result = mapOf(
                        "wattage" to if (ok) measured else null,
                        "cost_cents" to if (ok) m.cents(measured / 1000 * hours * 365) else null,
                        "average_hours" to hours,
                        "status" to if (ok) "success" else "too_small",
                        "measurement_id" to current.measurementId, "session_id" to current.sessionId
                    )
                    m.measurements[current.measurementId] = j(result + ("device_type" to current.deviceType)) as JsonObject
                    send("watt_check_stopped", result)
                }
                else -> error("Unexpected stage $stage")
            }
        }
    }

    private fun value(v: Value): Any? = when {
        v.isNilValue -> null
        v.isStringValue -> v.asStringValue().asString()
        v.isBooleanValue -> v.asBooleanValue().boolean
        v.isIntegerValue -> v.asIntegerValue().toLong()
        v.isFloatValue -> v.asFloatValue().toDouble()
        else -> v.toString()
    }

    /** Null map entries are left out, so the app's defaults apply. */
    private fun pack(p: MessageBufferPacker, v: Any?) {
        when (v) {
            null -> p.packNil()
            is String -> p.packString(v)
            is Boolean -> p.packBoolean(v)
            is Int -> p.packInt(v)
            is Long -> p.packLong(v)
            is Double -> p.packDouble(v)
            is JsonElement -> pack(p, plain(v))
            is Map<*, *> -> v.filterValues { it != null }.let { m ->
                p.packMapHeader(m.size)
                m.forEach { (k, x) -> p.packString(k.toString()); pack(p, x) }
            }
            is Iterable<*> -> v.toList().let { l ->
                p.packArrayHeader(l.size)
                l.forEach { pack(p, it) }
            }
            else -> p.packString(v.toString())
        }
    }
}
