// Stand-in for Philips Hue, which cannot be reached here: the discovery service that lists the bridges on the
// home network, and each bridge's local API (push-button pairing, config), each an OkHttp MockWebServer on 127.0.0.1.
// Written from the app's calls in ui/settings/connecteddevices/hue/HueViewModel.kt.
package stubs.hue

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.util.UUID

private fun MockWebServer.serve(handle: (RecordedRequest) -> Any) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = synchronized(this@serve) {
            MockResponse().setHeader("Content-Type", "application/json").setBody(handle(request).toString())
        }
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}

/** A bridge: pairing needs its link button pressed first; the users it paired are kept. */
class HueBridge(val name: String, val mac: String) {
    private val server = MockWebServer()
    private var linkButtonPressed = false
    val users = mutableListOf<String>()
    /** Pairing requests seen so far. */
    var pairingAttempts = 0
        private set

    /** The bridge's id as discovery reports it: its MAC with fffe in the middle. */
    val id get() = mac.replace(":", "").let { it.take(6) + "fffe" + it.drop(6) }
    val address get() = "127.0.0.1:${server.port}"

    init {
        server.serve { r ->
            val path = r.requestUrl!!.pathSegments
            when {
                r.method == "POST" && path == listOf("api") -> pair(JSONObject(r.body.readUtf8()).optString("devicetype"))
                // The public part of the config answers any user name (the app reads it to find a paired bridge's MAC)
                r.method == "GET" && path.size == 3 && path[0] == "api" && path[2] == "config" -> JSONObject().put("name", name).put("mac", mac)
                else -> JSONArray().put(error(4, "method, ${r.method}, not available for resource, ${r.path}"))
            }
        }
    }

    fun pressLinkButton() = synchronized(server) { linkButtonPressed = true }

    private fun pair(deviceType: String): JSONArray {
        pairingAttempts++
        if (deviceType.isEmpty()) return JSONArray().put(error(5, "invalid/missing parameters in body"))
        if (!linkButtonPressed) return JSONArray().put(error(101, "link button not pressed"))
        linkButtonPressed = false
        val user = UUID.randomUUID().toString().replace("-", "")
        users += user
        return JSONArray().put(JSONObject().put("success", JSONObject().put("username", user)))
    }

    private fun error(type: Int, description: String) =
        JSONObject().put("error", JSONObject().put("type", type).put("address", "").put("description", description))

    fun shutdown() = server.shutdown()
}

/** The discovery service: lists the bridges given, with their addresses on the network. */
class HueDiscovery(private val bridges: List<HueBridge>) {
    private val server = MockWebServer()
    val url get() = "http://127.0.0.1:${server.port}/"

    init {
        server.serve { JSONArray(bridges.map { JSONObject().put("id", it.id).put("internalipaddress", it.address) }) }
    }

    fun shutdown() = server.shutdown()
}
