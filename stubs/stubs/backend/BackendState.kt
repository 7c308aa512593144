// Stand-in for the app's backend (REST API and realtime feed), which cannot be reached here: the in-memory state,
// seeded from one JSON file, with the sums, tokens and one-time codes the backend computes.
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// ---- JSON helpers -------------------------------------------------------------------------------------------

internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })
internal fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to j(it.second) })
internal fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
internal fun JsonObject.int(k: String): Int? = (this[k] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.dbl(k: String): Double? = (this[k] as? JsonPrimitive)?.doubleOrNull
internal fun JsonObject.bool(k: String): Boolean? = (this[k] as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.obj(k: String): JsonObject = this[k] as? JsonObject ?: JsonObject(emptyMap())
internal fun JsonObject.list(k: String): List<JsonObject> = (this[k] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

/** Plain Kotlin values for a JSON tree (for msgpack frames). */
internal fun plain(e: JsonElement?): Any? = when (e) {
    null, JsonNull -> null
    is JsonObject -> e.mapValues { plain(it.value) }
    is JsonArray -> e.map { plain(it) }
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.content.toLongOrNull() ?: e.doubleOrNull
}

private val TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

/** The backend's time format: UTC with milliseconds, as the app's DateUtil reads it. */
internal fun iso(t: Instant): String = TIME_FORMAT.format(t)

internal fun parseTime(s: String?, zone: ZoneId): Instant? {
    if (s.isNullOrBlank()) return null
    return runCatching { Instant.parse(s) }
        .recoverCatching { OffsetDateTime.parse(s).toInstant() }
        .recoverCatching { ZonedDateTime.parse(s).toInstant() }
        .recoverCatching { LocalDate.parse(s).atStartOfDay(zone).toInstant() }
        .getOrNull()
}

internal fun checksum(e: JsonElement): String =
    MessageDigest.getInstance("SHA-1").digest(e.toString().toByteArray()).joinToString("") { "%02x".format(it) }

private val random = SecureRandom()

internal fun newToken(bytes: Int = 24): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

// ---- TOTP (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits) -------------------------------------------------------

private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

internal fun base32Decode(s: String): ByteArray {
    val out = ByteArrayOutputStream()
    var buffer = 0
    var bits = 0
    for (c in s.uppercase()) {
        if (c == '=' || c == ' ') continue
        val v = BASE32.indexOf(c)
        require(v >= 0) { "Not base32: $c" }
        buffer = (buffer shl 5) or v
        bits += 5
        if (bits >= 8) {
            out.write((buffer shr (bits - 8)) and 0xff)
            bits -= 8
        }
    }
    return out.toByteArray()
}

internal fun newTotpSecret(): String {
    val bytes = ByteArray(20).also { random.nextBytes(it) }
    val sb = StringBuilder()
    var buffer = 0
    var bits = 0
    for (b in bytes) {
        buffer = (buffer shl 8) or (b.toInt() and 0xff)
        bits += 8
        while (bits >= 5) {
            sb.append(BASE32[(buffer shr (bits - 5)) and 31])
            bits -= 5
        }
    }
    return sb.toString()
}

private fun totpAt(secret: String, step: Long): String {
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(SecretKeySpec(base32Decode(secret), "HmacSHA1"))
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
    val o = h[h.size - 1].toInt() and 0xf
    val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
        ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
    return "%06d".format(bin % 1_000_000)
}

/** The current one-time code for a base32 secret, as an authenticator app shows it. */
fun totp(secret: String, time: Instant = Instant.now()): String = totpAt(secret, time.epochSecond / 30)

internal fun totpMatches(secret: String, code: String?, time: Instant = Instant.now()): Boolean {
    val step = time.epochSecond / 30
    return code != null && (-1..1).any { totpAt(secret, step + it) == code.trim() }
}

// ---- State ----------------------------------------------------------------------------------------------------

internal class Account(
    val userId: Int,
    val accountId: Long,
    var email: String,
    var password: String,
    var mfaSecret: String?,
    val monitorId: Int,
    val dateCreated: String,
    var emailVerified: Boolean,
    var settings: JsonObject,
    var notifications: JsonObject,
) {
    var userVersion = 1
    var settingsVersion = 1
    var pendingMfaSecret: String? = null
    var iterableToken: String? = null
    val pushTokens = mutableMapOf<String, JsonObject>()

    fun userJson() = obj(
        "id" to userId, "version" to userVersion, "email" to email,
        "totp_enabled" to (mfaSecret != null), "email_verified" to emailVerified
    )

    fun settingsJson() = obj("version" to settingsVersion, "settings" to settings)
}

internal class Device(val id: String, val watts: Double, private val initialOn: Boolean, var json: JsonObject) {
    var deleted = false
    var notes: String? = null
    var responsive = true
    /** When the relay was last told to identify itself. */
    var identifyStarted: Instant? = null
    /** Below this draw the device counts as in standby; a change must hold this long to count. */
    var standby = obj("standby_threshold_watt" to 5, "standby_hysteresis_sec" to 60, "default_standby_threshold_watt" to 5, "default_standby_hysteresis_sec" to 60)
    /** The device's timeline and push notifications (id, state, destination, duration, enabled); a relay adds its fault alerts. */
    val notifications = mutableListOf(
        obj("id" to 1, "state" to "any", "destination" to "timeline", "duration" to 0, "enabled" to true),
        obj("id" to 2, "state" to "on", "destination" to "push", "duration" to 0, "enabled" to false),
        obj("id" to 3, "state" to "off", "destination" to "push", "duration" to 0, "enabled" to false)
    ).apply {
        if (json.obj("tags").str("IntegrationType") == "Racepoint") add(obj("id" to 4, "state" to "overCurrent", "destination" to "push", "duration" to 0, "enabled" to true))
    }

    /** On/off changes made through the API, oldest first. Before the first one the seed state holds. */
    val changes = mutableListOf<Pair<Instant, Boolean>>()

    fun onAt(t: Instant): Boolean = changes.lastOrNull { !it.first.isAfter(t) }?.second ?: initialOn

    val isOn get() = changes.lastOrNull()?.second ?: initialOn

    val tags get() = json.obj("tags")

    val switchable get() = (tags["ControlCapabilities"] as? JsonArray)?.any { (it as? JsonPrimitive)?.content == "OnOff" } == true

    fun setTags(vararg p: Pair<String, Any?>) {
        json = json.with("tags" to tags.with(*p))
    }

    /** Watt-hours drawn in [a, b). */
    fun wattHours(a: Instant, b: Instant): Double {
        if (!b.isAfter(a)) return 0.0
        var t = a
        var on = onAt(a)
        var seconds = 0.0
        for ((ct, con) in changes) {
            if (!ct.isAfter(a)) continue
            if (!ct.isBefore(b)) break
            if (on) seconds += Duration.between(t, ct).toMillis() / 1000.0
            t = ct
            on = con
        }
        if (on) seconds += Duration.between(t, b).toMillis() / 1000.0
        return seconds * watts / 3600
    }
}

internal class Monitor(seed: JsonObject) {
    val id = seed.int("id")!!
    val serial = seed.str("serial_number")!!
    var timeZone = seed.str("time_zone") ?: "UTC"
    var attributes = seed.obj("attributes").with("id" to id)
    val status = seed.obj("status")
    var solarSpecs = seed.obj("solar_specs")
    var ndiEnabled = seed.bool("ndi_enabled") ?: true
    val features = seed.str("features")
    var auxIgnore = seed.bool("aux_ignore")
    val dataSharing = seed.list("data_sharing").toMutableList()
    /** A meter's own access point, which the utility side switches on for setup: seed `meter_ap` {ssid, psk}. */
    val meterAp = seed.obj("meter_ap")
    var meterApEnabled = false
    /** Solar inverter output the monitor measures, and the solar setup's step (null: none under way). */
    var inverterWatts = 0.0
    var solarSetup: String? = null
    /** The monitor has been told to fetch and install its newest software (upgrade_monitor). */
    var upgradeRequested = false
    private var base = JsonObject(seed.filterKeys {
        it in setOf("hardware_type", "signal_check_completed_time", "ethernet_supported", "zigbee_supported", "aux_port", "energy_sources", "partner", "auth_meter")
    })

    /** Usage is counted from here on: the install time, moved forward by a data reset. */
    var dataStart: Instant = parseTime(seed.str("signal_check_completed_time"), ZoneOffset.UTC) ?: Instant.now()
    val devices = LinkedHashMap<String, Device>()
    val rateZones = seed.list("rate_zones").toMutableList()
    val goals = seed.list("goals").map { it.with("monitor_id" to id) }.toMutableList()
    val timeline = seed.list("timeline").toMutableList()
    val relayEvents = seed.list("relay_events").toMutableList()
    val integrations = seed.list("integrations").map { it.with("monitor_id" to id) }.toMutableList()
    val measurements = mutableMapOf<String, JsonObject>()
    val pendingDeviceEvents = mutableListOf<JsonObject>()
    val pendingGoalEvents = mutableListOf<JsonObject>()
    /** Sources that power the home besides the grid: seed `self_powered_w` {device id ("solar", "battery"...): watts supplied}. */
    val selfPoweredW = seed.obj("self_powered_w").mapValues { (it.value as JsonPrimitive).doubleOrNull ?: 0.0 }
    val similarHomesAvgW = seed.obj("similar_homes_avg_w").mapValues { (it.value as JsonPrimitive).doubleOrNull ?: 0.0 }

    init {
        for (d in seed.list("devices")) {
            val json = JsonObject(d.filterKeys { it != "watts" && it != "on" }).let { if ("tags" in it) it else it.with("tags" to obj()) }
            devices[d.str("id")!!] = Device(d.str("id")!!, d.dbl("watts") ?: 0.0, d.bool("on") ?: false, json)
        }
    }

    val zone: ZoneId get() = ZoneId.of(timeZone)
    /** The cost of electricity in cents per kWh (attribute `cost`). */
    val costPerKwh get() = attributes.dbl("cost") ?: 0.0
    val online get() = status.bool("online") ?: true
    val visibleDevices get() = devices.values.filter { !it.deleted }

    fun json() = base.with(
        "id" to id, "serial_number" to serial, "time_zone" to timeZone, "attributes" to attributes,
        "data_sharing" to dataSharing, "aux_ignore" to auxIgnore
    )

    /** Total draw at [t]: every device, deleted ones too (a hidden device still draws power). */
    fun wattsAt(t: Instant, deviceId: String? = null) =
        devices.values.filter { deviceId == null || it.id == deviceId }.sumOf { if (it.onAt(t)) it.watts else 0.0 }

    /** Solar panels feed the home: an energy source of the monitor, the inverter supplying [watts]. */
    fun addSolar(watts: Double) { base = base.with("energy_sources" to listOf("solar")); inverterWatts = watts }
    val hasSolar get() = "solar" in base["energy_sources"].toString()

    /** The installer's signal check finished (again) at [t]. */
    fun signalCheckCompleted(t: Instant) { base = base.with("signal_check_completed_time" to iso(t)) }

    /** The home's peaks, oldest first: each time its total draw rose above every earlier total since data start. */
    fun peaks(): List<Pair<Instant, Double>> {
        var top = -1.0
        return (listOf(dataStart) + devices.values.flatMap { d -> d.changes.map { it.first }.filter { it.isAfter(dataStart) } }).sorted()
            .mapNotNull { t -> wattsAt(t).takeIf { it > top }?.let { top = it; t to it } }
    }

    /** kWh in [a, b), clipped to the counted range (data start .. now). */
    fun kwh(a: Instant, b: Instant, deviceId: String? = null): Double {
        val from = maxOf(a, dataStart)
        val to = minOf(b, Instant.now())
        return devices.values.filter { deviceId == null || it.id == deviceId }.sumOf { it.wattHours(from, to) } / 1000
    }

    /** Lowest and highest total draw in [a, b). */
    fun wattRange(a: Instant, b: Instant, deviceId: String?): Pair<Double, Double> {
        val points = listOf(a) + devices.values.flatMap { d -> d.changes.map { it.first }.filter { it.isAfter(a) && it.isBefore(b) } }
        val values = points.map { wattsAt(it, deviceId) }
        return values.min() to values.max()
    }

    fun cents(kwh: Double) = Math.round(kwh * costPerKwh).toInt()

    fun devicesJson() = visibleDevices.map { it.json }

    fun devicesOverview() = devicesJson().let { obj("devices" to it, "device_data_checksum" to checksum(j(it))) }

    fun overview(): JsonObject {
        val real = visibleDevices.filter { it.id !in setOf("always_on", "unknown", "solar") }
        val named = real.count { it.tags.bool("NameUserGuess") != true }
        val o = obj(
            "ndi_enabled" to ndiEnabled, "num_devices" to real.size, "num_named_devices" to named,
            "num_unnamed_devices" to real.size - named, "monitor" to json(), "partner_channel" to null, "partner_tags" to emptyList<String>()
        )
        return obj("checksum" to checksum(o), "monitor_overview" to o)
    }
}

internal class Store(seed: JsonObject) {
    val environment = seed.obj("environment")
    var accessTokenLifetime: Duration = Duration.ofSeconds(seed.int("access_token_lifetime_seconds")?.toLong() ?: 600)
    val monitors = seed.list("monitors").map { Monitor(it) }.associateBy { it.id }
    val accounts = seed.list("accounts").map {
        Account(
            it.int("user_id")!!, it.str("account_id")!!.toLong(), it.str("email")!!, it.str("password")!!, it.str("mfa_secret"),
            it.int("monitor_id")!!, it.str("date_created") ?: iso(Instant.now()), it.bool("email_verified") ?: false,
            it.obj("settings").let { s -> if ("hide_trends_carbon_card" in s) s else s.with("hide_trends_carbon_card" to null) },
            it.obj("notifications")
        )
    }.toMutableList()
    val wattCheckTypes = seed["watt_check_device_types"]?.jsonArray ?: JsonArray(emptyList())
    /** The catalogue of device types a user picks from: seed `device_type_categories` [{category_name, category_icon, device_types}]. */
    val deviceTypeCategories = seed.list("device_type_categories")
    val attributeOptions = seed.obj("monitor_attribute_options")
    /** The device-inventory survey: sections, questions, answers, answer_attributes. */
    val inventorySurvey = seed.obj("inventory_survey")
    /** The catalogue of always-on devices a user may add (seed `user_addable_devices`: name, icon, tags with ExpectedAOWattage). */
    val userAddableDevices = seed.list("user_addable_devices")
    /** Grid regions by id: seed `power_regions` {id: {name, us_average, fuels: [{icon, display_name, production, carbon_intensity}]}}. */
    val powerRegions = seed.obj("power_regions")
    /** Average electricity costs in cents per kWh: seed `electricity_costs` [{location, abbreviation, cost}], a state's with its national_electricity_cost_id. */
    val electricityCosts = seed.list("electricity_costs")
    val setupLogs = mutableListOf<JsonElement>()
    /**
     * Utilities whose customers set up a meter: seed `utilities` [{name, account_number_length, utility_type,
     * accounts: [{account_id, phone_number, email, premises: [{address, city, state, postal_code, meter_id}]}]}].
     */
    val utilities = seed.list("utilities")
    /** One-time codes sent to utility accounts (account id to code); access tokens their entry gave (token to account id). */
    val otps = HashMap<String, String>()
    val utilityTokens = HashMap<String, String>()

    class Session(val userId: Int, val access: String, val refresh: String, val expires: Instant)

    val byAccess = HashMap<String, Session>()
    val byRefresh = HashMap<String, Session>()
    val mfaTokens = HashMap<String, Pair<Int, Instant>>()

    fun account(userId: Int?) = accounts.firstOrNull { it.userId == userId }

    fun issue(a: Account): Session =
        Session(a.userId, newToken(), newToken(), Instant.now() + accessTokenLifetime).also {
            byAccess[it.access] = it
            byRefresh[it.refresh] = it
        }

    fun revoke(s: Session) {
        byAccess.remove(s.access)
        byRefresh.remove(s.refresh)
    }

    /** The account that holds a valid access token, or the reason it is refused. */
    fun authenticate(token: String?): Pair<Account?, String> {
        val s = token?.let { byAccess[it] } ?: return null to "Unauthorized"
        if (Instant.now().isAfter(s.expires)) return null to "Access token expired"
        return (account(s.userId) ?: return null to "Unauthorized") to ""
    }

    companion object {
        fun load(file: java.io.File) = Store(Json.parseToJsonElement(file.readText()).jsonObject)
    }
}

