// Stand-in for the meter's own HTTP API on its access point (no meter here): answers wifissidlist, wificonnect,
// wifitestconnstatus and bugreport as the app's ReveloMeterApiService calls them, from its own state (the networks it
// sees, the home network it joined, the bug reports asked for). The app reaches it through its meter AP URL setting.
package stubs.meter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class MeterStandIn(
    /** The Wi-Fi networks the meter sees: SSID to signal strength (0-100). */
    val networks: Map<String, Int>,
    /** Each network's passphrase. */
    private val passwords: Map<String, String>
) {
    var joined: String? = null
    val testedPorts = mutableListOf<String>()
    var bugReports = 0
    private val server = MockWebServer()

    val url: String get() = server.url("/").toString()

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@MeterStandIn) { handle(request) }
        }
        server.start()
    }

    fun shutdown() = server.shutdown()

    private fun handle(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        fun field(k: String) = json[k]?.jsonPrimitive?.content
        val answer: JsonObject = when (request.requestUrl!!.encodedPath.trim('/')) {
            "wifissidlist" -> buildJsonObject {
                networks.forEach { (ssid, strength) ->
                    putJsonObject(ssid) { put("Strength", strength.toString()); put("Service", "wifi_${ssid.lowercase()}_managed_psk") }
                }
            }
            "wificonnect" -> {
                val name = field("Name")
                val inRange = name in networks || field("Hidden") == "true"
                joined = name.takeIf { inRange && passwords[it] == field("Password") }
                buildJsonObject {
                    put("Name", name); put("Security", "psk"); put("Strength", networks[name]?.toString())
                    put("State", if (joined != null) "ready" else "failure")
                    put("Error", if (joined != null) null else if (inRange) "invalid-key" else "not-found")
                }
            }
            "wifitestconnstatus" -> {
                field("port")?.let { testedPorts += it }
                val strength = networks[joined]
                if (strength == null) buildJsonObject { put("Error", "not connected") }
                else buildJsonObject {
                    put("Down_Speed", strength * 0.5); put("Up_Speed", strength * 0.2); put("Ping_Time", 120.0 - strength)
                    put("Time", java.time.Instant.now().toString())
                }
            }
            "bugreport" -> { bugReports++; JsonObject(emptyMap()) }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }
}
