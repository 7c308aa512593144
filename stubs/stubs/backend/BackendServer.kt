// Stand-in for the app's backend: the REST API under /apiservice/api/v1/ and the realtime feed at
// <ws base>/monitors/{id}/realtimefeed, served by OkHttp's MockWebServer on 127.0.0.1 from in-memory state seeded
// from one JSON file. Answers are computed from that state (passwords, TOTP, expiring tokens, summed usage).
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.CountDownLatch

private const val PREFIX = "/apiservice/api/v1/"

class BackendServer(seed: File) {
    private val store = Store.load(seed)
    private val feed = RealtimeFeed(store)
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    /** OAuth links handed out and not yet completed: state token to (monitor, integration type). */
    private val oauthStates = mutableMapOf<String, Pair<Int, String>>()
    /** OhmConnect access tokens of the enrolled monitors. */
    private val ohmConnectTokens = mutableMapOf<Int, String>()

    /** How long an access token stays valid (seed `access_token_lifetime_seconds`, default 10 minutes). */
    var accessTokenLifetime: Duration
        get() = store.accessTokenLifetime
        set(value) { store.accessTokenLifetime = value }

    val apiUrl: String get() = "http://127.0.0.1:${server.port}${PREFIX.trimEnd('/')}"
    val bridgelinkUrl: String get() = "ws://127.0.0.1:${server.port}"

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    /** The push registrations the user's devices have sent (device uuid to token fields), as the backend holds them. */
    fun pushTokens(userId: Int): Map<String, JsonObject> = synchronized(store) { store.account(userId)?.pushTokens?.toMap().orEmpty() }

    /** The user's notification setting of [key] (on or off; null when never set), as the backend holds it. */
    fun notificationSetting(userId: Int, key: String): Boolean? = synchronized(store) { store.account(userId)?.notifications?.bool(key) }

    /** Realtime-feed connections refused so far (bad or expired token, another user's monitor). */
    @Volatile var feedRefusals = 0
        private set
    /** Whether the monitor has been told to update its software. */
    fun upgradeRequested(monitorId: Int) = synchronized(store) { store.monitors.getValue(monitorId).upgradeRequested }
    /** The device type a Watt Check measurement holds (the one measured, or the one the user told it afterwards). */
    fun measuredDeviceType(monitorId: Int, measurementId: String) =
        synchronized(store) { store.monitors.getValue(monitorId).measurements[measurementId]?.str("device_type") }
    /** When the relay was last told to identify itself (blink its light), or null. */
    fun identifyStarted(monitorId: Int, deviceId: String) = synchronized(store) { store.monitors.getValue(monitorId).devices.getValue(deviceId).identifyStarted }

    fun shutdown() {
        feed.shutdown()
        server.shutdown()
    }

    /** The monitor measures its solar inverter at [watts] (0: switched off); a solar setup under way moves on. */
    fun inverter(monitorId: Int, watts: Double) = synchronized(store) {
        val m = store.monitors.getValue(monitorId)
        m.inverterWatts = watts
        m.solarSetup = when {
            m.solarSetup == "waiting_for_off" && watts == 0.0 -> "waiting_for_on"
            m.solarSetup == "waiting_for_on" && watts > 0.0 -> "complete"
            else -> m.solarSetup
        }
        m.solarSetup?.let { feed.solarSetupStatus(m.id, it, watts) }
    }

    /** Monitor [monitorId] gets solar panels supplying [watts]; call before sign-in (the app reads energy sources then). */
    fun solar(monitorId: Int, watts: Double) = synchronized(store) { store.monitors.getValue(monitorId).addSolar(watts) }

    private fun utilityAccounts(c: Call) =
        (store.utilities.firstOrNull { it.str("utility_type") == c.p["utility"] } ?: throw Fail(404, "Unknown utility")).list("accounts")

    private fun utilityAccount(c: Call) =
        utilityAccounts(c).firstOrNull { it.str("account_id") == c.p["account"] } ?: throw Fail(404, "No account found")

    private fun enableMeterAp(m: Monitor): JsonObject {
        val meter = m.json().obj("auth_meter")
        m.meterApEnabled = true
        return obj(
            "meter" to obj("id" to m.id, "utility_type" to meter.str("utility_type"), "external_meter_id" to meter.str("id"),
                "serial_number" to m.serial),
            "ssid" to m.meterAp.str("ssid"), "psk" to m.meterAp.str("psk")
        )
    }

    /** The setup logs the app has uploaded, as sent. */
    fun setupLogs(): List<JsonElement> = synchronized(store) { store.setupLogs.toList() }

    /** The one-time code last sent to a utility account (what its holder reads in the text or email). */
    fun otpSent(accountId: String): String? = synchronized(store) { store.otps[accountId] }

    /** The device's plug stops acting on commands: control requests are still accepted, its state no longer changes. */
    fun unresponsive(monitorId: Int, deviceId: String) = synchronized(store) {
        store.monitors.getValue(monitorId).devices.getValue(deviceId).responsive = false
    }

    /**
     * The monitor finds a new device that draws [watts] and is on now: it joins the devices, and a pending
     * new-device event (the Now screen's pop-over) is announced on the feed. A [stage] other than Realtime makes it a
     * device still being learned.
     */
    fun deviceFound(monitorId: Int, id: String, name: String, icon: String, watts: Double, stage: String = "Realtime") = synchronized(store) {
        val m = store.monitors.getValue(monitorId)
        val device = obj("id" to id, "name" to name, "icon" to icon, "tags" to obj("OriginalName" to name, "Stage" to stage))
        m.devices[id] = Device(id, watts, true, device)
        val guid = newToken(8)
        m.pendingDeviceEvents += obj(
            "guid" to guid, "timestamp" to iso(Instant.now()), "device" to device,
            "popover_content" to obj("title" to "New device found", "body" to "Your monitor found the $name", "icon" to icon, "destination" to "device:$id")
        )
        monitorChanged(m, devices = true)
        feed.dataChange(m.id, "pending_events" to mapOf("new_device_found" to mapOf("guid" to guid)))
    }

    /** The goal's [type] notification (TRENDING, ACTUAL, TRIGGER; null for none) falls due: a pending goal event is announced on the feed. */
    fun goalNotification(monitorId: Int, goalId: Int, type: String?) = synchronized(store) {
        val m = store.monitors.getValue(monitorId)
        val goal = m.goals.first { it.int("id") == goalId }
        val guid = newToken(8)
        m.pendingGoalEvents += obj(
            "guid" to guid, "timestamp" to iso(Instant.now()), "notification_type" to type, "notification_item" to goal,
            "popover_content" to obj("title" to "Goal update", "body" to goal.obj("strings").str("description"), "icon" to "usage")
        )
        feed.dataChange(m.id, "pending_events" to mapOf("goal" to mapOf("guid" to guid)))
    }

    /** The monitor has downloaded new firmware for the relay [deviceId]; it waits for the user's "update now". */
    fun relayFirmwareDownloaded(monitorId: Int, deviceId: String) = synchronized(store) {
        val m = store.monitors.getValue(monitorId)
        relayFirmware(m.devices.getValue(deviceId), "downloaded")
        monitorChanged(m, devices = true)
    }

    /** The monitor's signal check finished just now, as after an installer's re-run. */
    fun signalCheckCompleted(monitorId: Int) = synchronized(store) {
        store.monitors.getValue(monitorId).let { it.signalCheckCompleted(Instant.now()); monitorChanged(it) }
    }

    /** Monitor attributes changed outside the app (e.g. the backend asks for a survey: device_survey_progress). */
    fun monitorAttributes(monitorId: Int, vararg p: Pair<String, Any?>) = synchronized(store) {
        store.monitors.getValue(monitorId).let { it.attributes = it.attributes.with(*p); monitorChanged(it) }
    }

    /** The backend found the user's home in a flex rewards (OhmConnect) area: the user may enrol. */
    fun ohmConnectEligible(userId: Int) = synchronized(store) { ohmConnectStatus(store.account(userId)!!, "eligible") }

    private fun ohmConnectStatus(a: Account, status: String) {
        a.settings = a.settings.with("ohm_connect_status" to status)
        a.settingsVersion++
        feed.dataChange(a.monitorId, "settings_version" to a.settingsVersion)
    }

    private fun peakJson(m: Monitor, id: Int): JsonObject {
        val peaks = m.peaks()
        val (t, w) = peaks.getOrNull(id - 1) ?: throw Fail(404, "Peak not found")
        val (lastT, lastW) = peaks.getOrNull(id - 2) ?: (t to w)
        return obj(
            "id" to id, "peak_avg" to w, "peak_max" to w, "peak_time" to iso(t),
            "last_alert_time" to iso(lastT), "last_peak_avg" to lastW, "last_peak_max" to lastW,
            "devices" to m.visibleDevices.filter { it.watts > 0 && it.onAt(t) }.map { it.json.with("peak_wattage" to it.watts) }
        )
    }

    private fun relayFirmware(d: Device, status: String) {
        d.json = d.json.with("tags" to d.tags.with("RelayParameters" to (d.tags.obj("RelayParameters")).with("firmware_update_status" to status)))
    }

    // ---- Routing -----------------------------------------------------------------------------------------------

    private class Fail(val code: Int, reason: String, val extra: JsonObject = obj()) : Exception(reason)

    private class Route(val method: String, val pattern: List<String>, val public: Boolean, val handler: (Call) -> Any?)

    private inner class Call(val request: RecordedRequest, val p: Map<String, String>, val user: Account?) {
        private val url = request.requestUrl!!
        val body: String by lazy { request.body.readUtf8() }
        val form: Map<String, String> by lazy {
            body.split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        }
        val json: JsonObject by lazy {
            runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { throw Fail(400, "Body is not a JSON object") }
        }
        val u: Account get() = user!!

        fun q(k: String) = url.queryParameter(k)
        fun f(k: String) = form[k]
        fun need(k: String) = form[k] ?: throw Fail(400, "$k is required")

        /** The caller's own user (path {u}). */
        fun self(): Account = u.takeIf { p["u"]?.toIntOrNull() == it.userId } ?: throw Fail(403, "Not allowed for this user")

        /** The caller's monitor, from path {m} or query monitor_id. */
        fun mon(): Monitor {
            val id = (p["m"] ?: q("monitor_id"))?.toIntOrNull()
            if (id != u.monitorId) throw Fail(403, "Not allowed for this monitor")
            return store.monitors.getValue(id)
        }

        fun device(m: Monitor): Device = m.devices[p["d"]]?.takeIf { !it.deleted } ?: throw Fail(404, "Device not found")
    }

    private fun route(method: String, path: String, public: Boolean = false, handler: (Call) -> Any?) {
        routes += Route(method, path.split('/'), public, handler)
    }

    private fun get(path: String, public: Boolean = false, h: (Call) -> Any?) = route("GET", path, public, h)
    private fun post(path: String, public: Boolean = false, h: (Call) -> Any?) = route("POST", path, public, h)
    private fun put(path: String, h: (Call) -> Any?) = route("PUT", path, false, h)
    private fun delete(path: String, h: (Call) -> Any?) = route("DELETE", path, false, h)

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pat, seg) in pattern.zip(segments)) {
            // URLDecoder is a form decoder, so a '+' in a path segment comes out here as a space.
            // In a URL path (RFC 3986) a '+' stands for itself, and only percent escapes are
            // decoded.
            if (pat.startsWith("{")) params[pat.trim('{', '}')] = URLDecoder.decode(seg, "UTF-8")
            else if (pat != seg) return null
        }
        return params
    }

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun error(code: Int, reason: String, extra: JsonObject = obj()) =
        json(code, obj("status" to "error", "error_reason" to reason).with(*extra.map { it.key to it.value }.toTypedArray()))

    private fun bearer(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.takeIf { it.startsWith("bearer ", ignoreCase = true) }?.substring(7)?.trim()

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: return error(400, "Bad request")
        val feedPath = Regex("^/monitors/([^/]+)/realtimefeed$").find(path)
        if (feedPath != null) {
            val (account, reason) = store.authenticate(bearer(request) ?: request.requestUrl?.queryParameter("access_token"))
            val monitor = store.monitors[feedPath.groupValues[1].toIntOrNull()]
            val refusal = if (account == null) reason else if (monitor?.id != account.monitorId) "Not allowed for this monitor" else null
            if (refusal != null) feedRefusals++
            return MockResponse().withWebSocketUpgrade(feed.client(monitor, account, refusal))
        }
        if (!path.startsWith(PREFIX)) return error(404, "Not found")
        val segments = path.removePrefix(PREFIX).trimEnd('/').split('/')
        val candidates = routes.mapNotNull { r -> match(r.pattern, segments)?.let { r to it } }
        val (route, params) = candidates.firstOrNull { it.first.method == request.method }
            ?: return if (candidates.isEmpty()) error(404, "Not found") else error(405, "Method not allowed")
        return try {
            var user: Account? = null
            if (!route.public) {
                val (account, reason) = store.authenticate(bearer(request))
                user = account ?: return error(401, reason)
            }
            when (val result = route.handler(Call(request, params, user))) {
                is MockResponse -> result
                is JsonElement -> json(200, result)
                else -> json(200, j(result ?: obj()))
            }
        } catch (e: Fail) {
            error(e.code, e.message ?: "Error", e.extra)
        } catch (e: Exception) {
            error(500, e.toString())
        }
    }

    // ---- Shared answers ----------------------------------------------------------------------------------------

    private fun monitorOf(a: Account) = store.monitors.getValue(a.monitorId)

    private fun authResponse(a: Account): JsonObject {
        val s = store.issue(a)
        return obj(
            "authorized" to true, "account_id" to a.accountId, "user_id" to a.userId,
            "access_token" to s.access, "refresh_token" to s.refresh, "monitors" to listOf(monitorOf(a).json()),
            "date_created" to a.dateCreated, "ab_cohort" to null, "settings" to a.settingsJson()
        )
    }

    /** A signed-in user's password, asked again for a sensitive change: 403 when wrong (401 would say the session is bad). */
    private fun checkPassword(a: Account, password: String?) {
        if (password != a.password) throw Fail(403, "Incorrect password")
    }

    private fun monitorChanged(m: Monitor, devices: Boolean = false) {
        val fields = mutableListOf<Pair<String, Any?>>("monitor_overview_checksum" to m.overview().str("checksum"))
        if (devices) fields += "device_data_checksum" to m.devicesOverview().str("device_data_checksum")
        feed.dataChange(m.id, *fields.toTypedArray())
    }

    private fun userChanged(a: Account) {
        a.userVersion++
        feed.dataChange(a.monitorId, "user_version" to a.userVersion)
    }

    private fun deviceDetails(m: Monitor, d: Device): JsonObject {
        val now = Instant.now()
        val local = now.atZone(m.zone)
        val monthStart = local.toLocalDate().withDayOfMonth(1).atStartOfDay(m.zone).toInstant()
        val month = m.kwh(monthStart, now, d.id)
        val year = m.kwh(local.minusYears(1).toInstant(), now, d.id)
        val usage = obj(
            "avg_watts" to d.watts, "current_month_KWH" to month, "current_month_cost" to m.cents(month),
            "current_month_runs" to d.changes.count { it.second && it.first >= monthStart }, "yearly_KWH" to year, "yearly_cost" to m.cents(year)
        )
        return obj(
            "usage" to usage, "timeline" to obj("visible" to true, "allowed" to true),
            "alerts" to obj("allowed" to d.switchable, "enabled" to false),
            "notes" to d.notes, "last_state" to if (d.isOn) "on" else "off", "last_state_time" to d.changes.lastOrNull()?.first?.let(::iso),
            "stage" to (d.tags.str("Stage") ?: "Realtime"), "number_of_devices" to 1,
            "always_on" to if (d.id != "always_on") null else m.visibleDevices.filter { it.tags.bool("UserAdded") == true }.let { added ->
                obj("description" to null, "total_watts" to d.watts, "unknown_watts" to d.watts - added.sumOf { it.tags.int("ExpectedAOWattage")!! },
                    "devices" to added.map { obj("id" to it.id, "w" to it.tags.int("ExpectedAOWattage")) })
            },
            "standby_config" to d.standby.takeIf { d.tags["ControlCapabilities"].toString().contains("StandbyThreshold") }
        )
    }

    /** A device's notifications as the app lists them: timeline, basic alerts, and the user's own (with a duration). */
    private fun notifications(d: Device) = obj(
        "timeline" to d.notifications.filter { it.str("destination") == "timeline" },
        "alerts" to d.notifications.filter { it.str("destination") == "push" && it.int("duration") == 0 },
        "user_alerts" to d.notifications.filter { it.str("destination") == "push" && it.int("duration")!! > 0 }
    )

    private fun rateZones(m: Monitor): JsonObject {
        val now = Instant.now()
        val byStatus = m.rateZones.map { z ->
            val status = when {
                parseTime(z.str("end_date"), m.zone)?.let { !it.isAfter(now) } == true -> "historic"
                parseTime(z.str("start_date"), m.zone)?.isAfter(now) == true -> "future"
                else -> "present"
            }
            z.with("status" to status)
        }.groupBy { it.str("status") }
        return obj("historic" to (byStatus["historic"] ?: emptyList()), "future" to (byStatus["future"] ?: emptyList()), "present" to (byStatus["present"] ?: emptyList()))
    }

    private fun goals(m: Monitor): JsonObject {
        fun kind(g: JsonObject) = when (g.str("measurement")) {
            "PRODUCTION" -> "production"
            "CONSUMPTION_ALWAYS_ON" -> "always_on"
            else -> if (g["devices"].toString().contains("\"always_on\"")) "always_on" else "consumption"
        }
        val grouped = m.goals.groupBy(::kind)
        return obj(
            "production" to (grouped["production"] ?: emptyList()), "always_on" to (grouped["always_on"] ?: emptyList()),
            "consumption" to (grouped["consumption"] ?: emptyList()), "goals_limit_reached" to (m.goals.size >= 10),
            "billing_enabled" to (m.costPerKwh > 0)
        )
    }

    /** Start of the running period of a goal's time constraint, in the monitor's zone. */
    private fun periodStart(m: Monitor, constraint: String?, now: ZonedDateTime): ZonedDateTime {
        val today = now.truncatedTo(ChronoUnit.DAYS)
        return when (constraint) {
            "END_OF_DAY", "POINT_IN_TIME" -> today
            "END_OF_WEEK" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "END_OF_CYCLE" -> {
                val day = (m.attributes.int("cycle_start") ?: 1).coerceIn(1, 28)
                today.withDayOfMonth(day).let { if (it.isAfter(today)) it.minusMonths(1) else it }
            }
            else -> today.withDayOfMonth(1)
        }
    }

    private fun periodEnd(constraint: String?, start: ZonedDateTime): ZonedDateTime = when (constraint) {
        "END_OF_DAY", "POINT_IN_TIME" -> start.plusDays(1)
        "END_OF_WEEK" -> start.plusWeeks(1)
        else -> start.plusMonths(1)
    }

    /** Progress of each active goal: measured so far against the expected value, and whether it is on track. */
    private fun goalsSummary(m: Monitor): JsonObject {
        val now = Instant.now()
        val local = now.atZone(m.zone)
        val entries = m.goals.filter { it.bool("active") != false }.map { g ->
            val constraint = g.str("time_constraint")
            val start = periodStart(m, constraint, local)
            val end = periodEnd(constraint, start)
            val devices = (g["devices"] as? JsonArray)?.map { plain(it) as String }
                ?.filter { it != "always_on" }?.takeIf { it.isNotEmpty() }
            val kwh = devices?.sumOf { m.kwh(start.toInstant(), now, it) } ?: m.kwh(start.toInstant(), now)
            val unit = g.str("expected_unit") ?: "KWH"
            val measured = when (unit) {
                "MONEY" -> kwh * m.costPerKwh / 100
                "WATTS" -> devices?.sumOf { m.wattsAt(now, it) } ?: m.wattsAt(now)
                else -> kwh
            }
            val expected = (g.int("expected_value") ?: 0).coerceAtLeast(1)
            val elapsed = Duration.between(start, local).seconds.toDouble() / Duration.between(start, end).seconds
            val projected = if (unit == "WATTS" || constraint == "POINT_IN_TIME") measured else measured / elapsed.coerceAtLeast(1e-6)
            val below = g.str("predicate") in setOf("LT", "LTE", "EQ")
            val onTrack = if (below) projected <= expected else projected >= expected
            val unitText = mapOf("MONEY" to "$", "WATTS" to "W").getOrDefault(unit, "kWh")
            constraint to obj(
                "icon" to if (g.str("measurement") == "PRODUCTION") "solar" else "usage", "type" to g.str("measurement"),
                "period_progress_pct" to (elapsed * 100).toInt(), "progress_pct" to (measured * 100 / expected).toInt(),
                "progress_text" to "%.1f".format(measured), "measurement_unit_text" to unitText, "measurement_unit" to unit,
                "description_text" to g.obj("strings").str("description"), "performance_text" to if (onTrack) "On track" else "Off track",
                "notification_id" to g.int("id"), "expected_value" to g.int("expected_value"), "perf_indicator" to if (onTrack) "OK" else "BAD",
                "devices" to g["devices"]
            )
        }
        fun of(vararg c: String) = entries.filter { it.first in c }.map { it.second }
        return obj(
            "total_active_goal_count" to entries.size, "other_active_goal_count" to 0,
            "monthly_active_goals" to of("END_OF_MONTH"), "cycle_active_goals" to of("END_OF_CYCLE"),
            "weekly_active_goals" to of("END_OF_WEEK"), "daily_active_goals" to of("END_OF_DAY"), "pit_active_goals" to of("POINT_IN_TIME")
        )
    }

    /** Energy per step of one period (DAY: hours, WEEK/MONTH/CYCLE: days, YEAR: months), summed from the devices' draw. */
    private fun trends(m: Monitor, scale: String, start: ZonedDateTime, deviceId: String?): JsonObject {
        val step: (ZonedDateTime) -> ZonedDateTime = when (scale) {
            "DAY" -> { t -> t.plusHours(1) }
            "YEAR" -> { t -> t.plusMonths(1) }
            else -> { t -> t.plusDays(1) }
        }
        val back: (ZonedDateTime) -> ZonedDateTime = when (scale) {
            "DAY" -> { t -> t.minusDays(1) }
            "WEEK" -> { t -> t.minusWeeks(1) }
            "YEAR" -> { t -> t.minusYears(1) }
            else -> { t -> t.minusMonths(1) }
        }
        val end = when (scale) {
            "DAY" -> start.plusDays(1)
            "WEEK" -> start.plusWeeks(1)
            "YEAR" -> start.plusYears(1)
            else -> start.plusMonths(1)
        }
        val bounds = generateSequence(start, step).takeWhile { it.isBefore(end) }.toList() + end
        fun series(id: String?) = bounds.zipWithNext().map { (a, b) -> m.kwh(a.toInstant(), b.toInstant(), id) }
        val totals = series(deviceId)
        val total = totals.sum()
        val devices = (if (deviceId == null) m.visibleDevices else m.visibleDevices.filter { it.id == deviceId }).mapNotNull { d ->
            val history = series(d.id)
            val sum = history.sum()
            if (sum <= 0) null else sum to d.json.with(
                "history" to history, "pct" to if (total > 0) sum * 100 / total else 0.0, "total_cost" to m.cents(sum),
                "cost_history" to history.map { m.cents(it) }
            )
        }.sortedByDescending { it.first }.map { it.second }
        val now = Instant.now()
        val elapsed = Duration.between(start.toInstant(), minOf(now, end.toInstant()))
        val previousStart = back(start).toInstant()
        val previous = m.kwh(previousStart, previousStart + elapsed, deviceId)
        return obj(
            "scale" to scale, "start" to iso(start.toInstant()), "end" to iso(end.toInstant()), "steps" to totals.size,
            "consumption" to obj("total" to total, "totals" to totals, "devices" to devices, "total_cost" to m.cents(total), "total_costs" to totals.map { m.cents(it) }),
            "consumption_percent_change" to if (previous > 0) (total - previous) * 100 / previous else null,
            "consumption_kwh_change" to total - previous, "consumption_cost_change_cents" to m.cents(total) - m.cents(previous)
        )
    }

    /** The running billing cycle: kWh summed day by day up to now, and the cycle's projected total. */
    private fun cumulative(m: Monitor): JsonObject {
        val now = Instant.now()
        val start = periodStart(m, "END_OF_CYCLE", now.atZone(m.zone))
        val end = periodEnd("END_OF_CYCLE", start)
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { it.isBefore(end) && it.toInstant().isBefore(now) }.toList()
        val totals = days.map { m.kwh(start.toInstant(), minOf(it.plusDays(1).toInstant(), now)) }
        val total = totals.lastOrNull() ?: 0.0
        val elapsed = Duration.between(start.toInstant(), now).seconds.toDouble() / Duration.between(start, end).seconds
        return obj(
            "cycle_start" to start.toOffsetDateTime().toString(), "cycle_end" to end.toOffsetDateTime().toString(),
            "start" to start.toOffsetDateTime().toString(), "end" to now.atZone(m.zone).toOffsetDateTime().toString(),
            "max_steps" to Duration.between(start, end).toDays().toInt(),
            "consumption" to obj("total" to total, "totals" to totals, "total_cost" to m.cents(total)),
            "trend_consumption" to total / elapsed.coerceAtLeast(1e-6)
        )
    }

    /**
     * This home's average draw over the last 30 days against similar homes (seed `similar_homes_avg_w`, by
     * comparison: "usage" for the whole home, "always_on" for the always-on draw). Markers run 1..30; 15 is average.
     */
    private fun comparisons(m: Monitor): JsonObject {
        val now = Instant.now()
        val from = now.minus(Duration.ofDays(30))
        fun avgW(deviceId: String?) = m.kwh(from, now, deviceId) * 1000 / Duration.between(maxOf(from, m.dataStart), now).toHours().coerceAtLeast(1)
        val items = m.similarHomesAvgW.map { (kind, cohort) ->
            val w = avgW(kind.takeIf { it != "usage" })
            val marker = Math.round(15 * w / cohort).toInt().coerceIn(1, 30)
            val title = if (kind == "usage") "Overall usage" else "Always on"
            val text = "%.0f%% %s than similar homes".format(Math.abs(w - cohort) * 100 / cohort, if (w <= cohort) "less" else "more")
            obj(
                "title" to title, "cohort_type" to kind, "w" to w, "cohort_avg_w" to cohort, "cohort_marker" to marker,
                "comparison_text" to text, "comparison_summary_text" to "$title: $text",
                "tercile_strings" to listOf("Efficient", "Average", "High"), "count" to 100, "display_count" to "100 homes"
            )
        }
        return obj(
            "avg_w" to avgW(null), "period_title" to "Last 30 days",
            "summary_cohort_marker" to items.firstOrNull()?.int("cohort_marker"), "comparisons" to items
        )
    }

    /** A region's fuel mix now: each fuel's share of the seed production, the region's intensity weighted by production. */
    private fun fuelMix(region: String): JsonObject? {
        val r = store.powerRegions[region] as? JsonObject ?: return null
        val fuels = r.list("fuels")
        val total = fuels.sumOf { it.dbl("production") ?: 0.0 }.takeIf { it > 0 } ?: return null
        val intensity = fuels.sumOf { (it.dbl("production") ?: 0.0) * (it.dbl("carbon_intensity") ?: 0.0) } / total
        return obj(
            "region" to region, "region_name" to r.str("name"), "data_time" to iso(Instant.now()), "region_carbon_intensity" to intensity,
            "fuel_sources" to fuels.map { it.with("percentage" to Math.round((it.dbl("production") ?: 0.0) * 100 / total).toInt()) }
        )
    }

    private fun integration(m: Monitor, type: String, uniqueId: String?, name: String?): JsonObject {
        m.integrations.firstOrNull { it.str("integration_type") == type && it.str("device_unique_id") == uniqueId }?.let { return it }
        val item = obj(
            "id" to (m.integrations.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1, "monitor_id" to m.id, "integration_type" to type,
            "device_unique_id" to uniqueId, "device_name" to (name ?: type), "client_status" to "CONNECTED",
            "status_description" to "Connected", "auth_failures" to 0
        )
        m.integrations += item
        monitorChanged(m)
        return item
    }

    /**
     * Adds a device for each chosen answer the seed ties one to (seed `inventory_survey` answers'
     * `device` {name, icon}) unless one of that name exists, and marks the survey done once every section is.
     */
    private fun saveSurvey(m: Monitor, body: JsonObject): JsonObject {
        val chosen = body.list("survey_response").flatMap { it.list("answers") }.mapNotNull { it.int("answer_id") }.toSet()
        val added = store.inventorySurvey.list("answers").filter { it.int("id") in chosen && "device" in it }.map { it.obj("device") }
            .filter { d -> m.visibleDevices.none { it.json.str("name") == d.str("name") } }
            .onEach { d -> "survey-${m.devices.size}".let { id -> m.devices[id] = Device(id, 0.0, false, d.with("id" to id, "tags" to obj())) } }
        val done = (body["completed_sections"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }.orEmpty().toSet()
        val all = store.inventorySurvey.list("sections").mapNotNull { it.int("id") }
        m.attributes = m.attributes.with("device_survey_progress" to if (done.containsAll(all)) "COMPLETED" else "PARTIAL")
        monitorChanged(m, devices = added.isNotEmpty())
        return obj("added_devices" to added)
    }

    // ---- Endpoints -----------------------------------------------------------------------------------------------

    init {
        // Sign-in, tokens, account
        post("authenticate", public = true) { c ->
            val a = store.accounts.firstOrNull { it.email.equals(c.need("email"), ignoreCase = true) }
            if (a == null || a.password != c.need("password")) throw Fail(401, "Unable to authenticate: bad email or password")
            if (a.mfaSecret != null) {
                val token = newToken()
                store.mfaTokens[token] = a.userId to Instant.now().plusSeconds(300)
                throw Fail(401, "Multi-factor authentication required", obj("mfa_token" to token, "mfa_type" to "totp"))
            }
            authResponse(a)
        }
        post("authenticate/mfa", public = true) { c ->
            val (userId, expires) = store.mfaTokens[c.need("mfa_token")] ?: throw Fail(401, "Invalid MFA token")
            if (Instant.now().isAfter(expires)) throw Fail(401, "MFA token expired")
            val a = store.account(userId) ?: throw Fail(401, "Invalid MFA token")
            if (!totpMatches(a.mfaSecret ?: "", c.f("totp"))) throw Fail(401, "Invalid MFA code")
            store.mfaTokens.remove(c.need("mfa_token"))
            authResponse(a)
        }
        post("renew", public = true) { c ->
            val s = store.byRefresh[c.need("refresh_token")]
            if (s == null || (c.f("user_id") ?: c.f("installer_id"))?.toIntOrNull() != s.userId) throw Fail(401, "Invalid refresh token")
            store.revoke(s)
            val n = store.issue(store.account(s.userId)!!)
            obj("access_token" to n.access, "refresh_token" to n.refresh)
        }
        get("logout") { c ->
            store.byAccess[bearer(c.request)]?.let { store.revoke(it) }
            obj("authorized" to false, "access_token" to "", "refresh_token" to "")
        }
        post("forgot_password", public = true) { c ->
            if (!c.need("email").contains('@')) throw Fail(400, "Invalid email address")
            obj("status" to "ok")
        }
        post("register", public = true) { c ->
            val email = c.need("email")
            if (!email.contains('@')) throw Fail(400, "Invalid email address")
            if (c.need("password").length < 8) throw Fail(400, "Password must be at least 8 characters")
            if (store.accounts.any { it.email.equals(email, ignoreCase = true) }) throw Fail(400, "Email address already registered")
            val m = store.monitors.values.firstOrNull { it.serial == c.need("monitor_serial") } ?: throw Fail(400, "Unknown monitor serial")
            if (store.accounts.any { it.monitorId == m.id }) throw Fail(400, "Monitor is already registered")
            c.f("time_zone")?.takeIf { it.isNotBlank() }?.let { m.timeZone = it }
            val a = Account(
                store.accounts.maxOf { it.userId } + 1, store.accounts.maxOf { it.accountId } + 1, email, c.need("password"), null,
                m.id, iso(Instant.now()), false, obj("hide_trends_carbon_card" to false, "ohm_connect_status" to "ineligible"), obj()
            )
            store.accounts += a
            authResponse(a)
        }
        delete("app/accounts/{a}") { c ->
            if (c.p["a"]?.toLongOrNull() != c.u.accountId) throw Fail(403, "Not allowed for this account")
            checkPassword(c.u, c.f("password"))
            store.accounts.remove(c.u)
            store.byAccess.values.filter { it.userId == c.u.userId }.forEach { store.revoke(it) }
            val m = monitorOf(c.u)
            if (c.q("reset_monitors") != "false" && store.accounts.none { it.monitorId == m.id }) {
                m.dataStart = Instant.now()
                m.timeline.clear()
            }
            obj("status" to "ok")
        }
        get("users/{u}") { c -> c.self().userJson() }
        get("users/{u}/settings") { c -> c.self().settingsJson() }
        post("users/{u}/settings") { c ->
            val a = c.self()
            a.settings = a.settings.with(*c.json.map { it.key to it.value }.toTypedArray())
            a.settingsVersion++
            feed.dataChange(a.monitorId, "settings_version" to a.settingsVersion)
            a.settingsJson()
        }
        post("users/{u}/pushinfo2") { c ->
            c.self().pushTokens[c.need("device_uuid")] = obj(*listOf("device_token", "type", "topic", "protocol_version").map { it to c.f(it) }.toTypedArray())
            obj("status" to "ok")
        }
        post("users/{u}/iterable_token") { c ->
            val a = c.self()
            if (!c.need("email").equals(a.email, ignoreCase = true)) throw Fail(400, "Email does not match the user")
            obj("access_token" to (a.iterableToken ?: newToken().also { a.iterableToken = it }))
        }
        post("users/{u}/resend_email_verification") { c -> c.self().userJson() }
        post("users/{u}/email") { c ->
            val a = c.self()
            checkPassword(a, c.f("password"))
            val email = c.need("email")
            if (!email.contains('@')) throw Fail(400, "Invalid email address")
            if (store.accounts.any { it !== a && it.email.equals(email, ignoreCase = true) }) throw Fail(400, "Email address already registered")
            a.email = email
            a.emailVerified = false
            userChanged(a)
            a.userJson()
        }
        post("users/{u}/password") { c ->
            val a = c.self()
            checkPassword(a, c.f("old_password"))
            if (c.need("new_password").length < 8) throw Fail(400, "Password must be at least 8 characters")
            a.password = c.need("new_password")
            obj("status" to "ok")
        }
        post("users/{u}/mfa/totp") { c ->
            val a = c.self()
            checkPassword(a, c.f("password"))
            val secret = newTotpSecret().also { a.pendingMfaSecret = it }
            obj("secret" to secret, "url" to "otpauth://totp/Stand-in:${a.email}?secret=$secret&issuer=Stand-in")
        }
        post("users/{u}/mfa/totp/verify") { c ->
            val a = c.self()
            val secret = a.pendingMfaSecret ?: throw Fail(400, "No MFA setup in progress")
            if (!totpMatches(secret, c.f("code"))) throw Fail(400, "Invalid MFA code")
            a.mfaSecret = secret
            a.pendingMfaSecret = null
            userChanged(a)
            obj("status" to "ok")
        }
        post("users/{u}/mfa/totp/disable") { c ->
            val a = c.self()
            checkPassword(a, c.f("password"))
            a.mfaSecret = null
            userChanged(a)
            obj("status" to "ok")
        }
        get("users/{u}/notifications") { c -> c.q("monitor_id")?.let { c.mon() }; c.self().notifications }
        post("users/{u}/notifications") { c ->
            val a = c.self()
            c.q("monitor_id")?.let { c.mon() }
            a.notifications = a.notifications.with(*c.form.map { it.key to it.value.toBooleanStrict() }.toTypedArray())
            a.notifications
        }
        get("users/{u}/timeline") { c ->
            val m = monitorOf(c.self())
            val before = parseTime(c.q("prior_to_item"), m.zone)
            val items = m.timeline.filter { c.q("device_id") == null || it.str("device_id") == c.q("device_id") }
                .filter { before == null || parseTime(it.str("time"), m.zone)!!.isBefore(before) }
                .sortedByDescending { parseTime(it.str("time"), m.zone) }
            val n = c.q("n_items")?.toIntOrNull() ?: 30
            obj("more_items" to (items.size > n), "items" to items.take(n), "sticky_items" to emptyList<Any>())
        }
        get("users/{u}/timeline/smartcircuit") { c ->
            val m = monitorOf(c.self())
            val before = parseTime(c.q("prior_to_item"), m.zone)
            val items = m.relayEvents.filter { c.q("device_id") == null || it.str("device_id") == c.q("device_id") }
                .filter { before == null || parseTime(it.str("time"), m.zone)!!.isBefore(before) }.reversed()
            val n = c.q("n_items")?.toIntOrNull() ?: 30
            obj("more_items" to (items.size > n), "user_id" to c.u.userId, "items" to items.take(n))
        }
        post("setup/setup_logs", public = true) { c -> store.setupLogs += c.json; obj("status" to "ok") }

        // Public monitor look-ups
        get("public/monitors/environments", public = true) {
            listOf(store.environment.with("api_url" to apiUrl, "client_bridgelink_url" to bridgelinkUrl))
        }
        get("public/monitors/{serial}/check_setup", public = true) { c ->
            val m = store.monitors.values.firstOrNull { it.serial == c.p["serial"] } ?: throw Fail(404, "Unknown monitor serial")
            obj("allowed" to store.accounts.none { it.monitorId == m.id })
        }
        // Connection test: the monitor's measurements graded (p/w/f per test, the worst for the whole)
        post("public/monitors/{serial}/network_tests", public = true) { c ->
            store.monitors.values.firstOrNull { it.serial == c.p["serial"] } ?: throw Fail(404, "Unknown monitor serial")
            gradeNetworkTests(c.json)
        }
        post("monitors/{m}/network_tests") { c -> c.mon(); gradeNetworkTests(c.json) }
        // The monitor is asked to turn on Bluetooth for setup: only its owner may ask
        post("monitors/{m}/start_btle") { c -> c.mon(); obj("status" to "ok") }
        get("data_sharing/{serial}", public = true) { c ->
            (store.monitors.values.firstOrNull { it.serial == c.p["serial"] } ?: throw Fail(404, "Unknown monitor serial")).dataSharing
        }

        // Monitor
        get("app/monitors/devicetypes") { obj("device_categories" to store.deviceTypeCategories) }
        // What a device type typically draws, from the always-on catalogue's expected wattages of that type.
        get("app/monitors/devicetypes/info") { c ->
            val watts = store.userAddableDevices.filter { it.obj("tags").str("UserDeviceType") == c.q("type") }.mapNotNull { it.obj("tags").int("ExpectedAOWattage") }
            if (watts.isEmpty()) throw Fail(404, "Unknown device type")
            obj("typical_wattage_info" to "A typical ${c.q("type")} draws ${watts.min()}${if (watts.max() > watts.min()) " to ${watts.max()}" else ""} W when always on.")
        }
        get("app/monitors/devices/user_device_measurement/options") { obj("device_types" to store.wattCheckTypes) }
        put("app/monitors/{m}/devices/user_device_measurement/{mid}") { c ->
            val m = c.mon()
            val measurement = m.measurements[c.p["mid"]] ?: throw Fail(404, "Measurement not found")
            m.measurements[c.p["mid"]!!] = measurement.with("device_type" to c.need("device_type"))
            obj("status" to "ok")
        }
        get("app/monitors/{m}/overview") { c -> c.mon().overview() }
        get("app/monitors/{m}/status") { c ->
            val m = c.mon()
            val s = m.status
            val found = m.visibleDevices.filter { it.id != "always_on" && it.tags.bool("NameUserGuess") != true }
            obj(
                "signals" to obj("progress" to 100, "status" to "OK"),
                "device_detection" to obj(
                    "found" to found.map { obj("icon" to it.json.str("icon"), "name" to it.json.str("name"), "progress" to 100) },
                    "in_progress" to emptyList<Any>(), "num_detected" to found.size
                ),
                "monitor_info" to obj(
                    *listOf("ethernet", "test_result", "emac", "wifi_strength", "ip_address", "version", "ssid", "mac").map { it to s[it] }.toTypedArray(),
                    "serial" to m.serial, "online" to m.online, "connection_state" to if (m.online) "ONLINE" else "OFFLINE"
                )
            )
        }
        get("app/monitors/attributes/options") { store.attributeOptions }
        get("app/monitors/{m}/attributes") { c -> c.mon().attributes }
        post("app/monitors/{m}/attributes") { c ->
            val m = c.mon()
            val typed = setOf("basement_type", "home_size_type", "home_type", "occupancy_type", "year_built_type")
            val changes = c.form.flatMap { (k, v) ->
                when (k) {
                    "cost", "sell_back_rate" -> listOf(k to v.toDoubleOrNull())
                    "cycle_start", "to_grid_threshold" -> listOf(k to v.toIntOrNull())
                    "show_cost", "solar_tou_enabled" -> listOf(k to v.toBoolean())
                    "panel" -> listOf(k to runCatching { Json.parseToJsonElement(v) }.getOrNull())
                    "reset_completed_sections" -> emptyList()
                    in typed -> if (v.isEmpty()) emptyList() else listOf(k to v, "${k}_key" to v)
                    else -> listOf(k to v)
                }
            }.toMutableList()
            if (c.f("cost") != null) changes += "user_set_cost" to true
            m.attributes = m.attributes.with(*changes.toTypedArray())
            monitorChanged(m)
            m.attributes
        }
        get("app/monitors/{m}/inventory_survey") { c -> c.mon(); store.inventorySurvey }
        post("app/monitors/{m}/inventory_survey") { c -> saveSurvey(c.mon(), c.json) }
        get("app/monitors/{m}/solar_specs") { c -> c.mon().solarSpecs }
        post("app/monitors/{m}/solar_specs") { c ->
            val m = c.mon()
            m.solarSpecs = m.solarSpecs.with(*c.form.map { (k, v) -> k to (v.toIntOrNull() ?: v.toDoubleOrNull()) }.toTypedArray())
            m.solarSpecs
        }
        post("app/monitors/{m}/timezone") { c ->
            val m = c.mon()
            m.timeZone = runCatching { ZoneId.of(c.need("time_zone")).id }.getOrElse { throw Fail(400, "Unknown time zone") }
            monitorChanged(m)
            obj("status" to "ok")
        }
        // Meter setup before an account: the utility's customer found by phone number or account id, a one-time code
        // sent to them, and its entry giving the access token that switches on a meter of theirs
        get("public/verification/utilities", public = true) { store.utilities.map { JsonObject(it - "accounts") } }
        get("public/verification/utility/{utility}/account", public = true) { c ->
            val digits = { v: String? -> v?.filter(Char::isDigit) }
            utilityAccounts(c).filter {
                (c.q("phone_number") != null && digits(it.str("phone_number")) == digits(c.q("phone_number"))) ||
                    (c.q("account_id") != null && it.str("account_id") == c.q("account_id"))
            }.ifEmpty { throw Fail(404, "No account found", obj("error_type" to "ACCOUNT_NOT_FOUND")) }.map {
                obj("obscured_phone_number" to "***-***-" + it.str("phone_number")!!.takeLast(4),
                    "obscured_email" to it.str("email")?.replaceBefore('@', "***"), "account_id" to it.str("account_id"))
            }
        }
        post("public/verification/utility/{utility}/otp/account/{account}/generate", public = true) { c ->
            if (c.need("otp_type") !in setOf("email", "call", "text")) throw Fail(400, "Unknown otp_type")
            utilityAccount(c)
            store.otps[c.p["account"]!!] = (100000..999999).random().toString()
            obj("status" to "ok")
        }
        post("public/verification/utility/{utility}/otp/account/{account}/verify", public = true) { c ->
            val a = utilityAccount(c)
            // a wrong guess may be typed again; with no code pending a new one must be asked for
            val sent = store.otps[c.p["account"]] ?: throw Fail(400, "No code pending", obj("error_type" to "VERIFICATION_INVALID"))
            if (sent != c.need("otp_guess")) throw Fail(400, "Wrong code", obj("error_type" to "VERIFICATION_FAILURE"))
            store.otps.remove(c.p["account"])
            obj("utility_account" to a.with("utility" to c.p["utility"]),
                "access_token" to newToken().also { store.utilityTokens[it] = c.p["account"]!! })
        }
        post("public/utility/{utility}/account/{account}/meter/{meter}/enable_ap", public = true) { c ->
            if (store.utilityTokens[c.need("access_token")] != c.p["account"]) throw Fail(401, "Invalid access token")
            if (utilityAccount(c).list("premises").none { it.str("meter_id") == c.p["meter"] }) throw Fail(404, "Meter not found")
            enableMeterAp(store.monitors.values.firstOrNull { it.json().obj("auth_meter").str("id") == c.p["meter"] }
                ?: throw Fail(404, "Meter not found"))
        }
        post("meters/{meter}/enable_ap") { c ->
            val m = monitorOf(c.u)
            val meter = m.json().obj("auth_meter")
            if (meter.str("id") == null || meter.str("id") != c.p["meter"]) throw Fail(404, "Meter not found")
            enableMeterAp(m)
        }
        post("monitors/{m}/solar_setup") { c ->
            val m = c.mon()
            when (c.need("action")) {
                // the monitor takes the command and reports its first step a moment later
                "start" -> {
                    m.solarSetup = if (m.inverterWatts > 0.0) "waiting_for_off" else "waiting_for_on"
                    Thread { Thread.sleep(500); synchronized(store) { m.solarSetup?.let { feed.solarSetupStatus(m.id, it, m.inverterWatts) } } }.start()
                }
                "stop", "complete" -> m.solarSetup = null
                else -> throw Fail(400, "Unknown action")
            }
            obj("status" to "ok")
        }
        post("app/monitors/{m}/upgrade_monitor") { c -> c.mon().upgradeRequested = true; obj("status" to "ok") }
        post("app/monitors/{m}/ignore_aux_port") { c -> c.mon().let { it.auxIgnore = true; monitorChanged(it) }; obj("status" to "ok") }
        post("app/monitors/{m}/ndt/enable") { c -> c.mon().let { it.ndiEnabled = true; monitorChanged(it) }; obj("status" to "ok") }
        post("app/monitors/{m}/ndt/disable") { c -> c.mon().let { it.ndiEnabled = false; monitorChanged(it) }; obj("status" to "ok") }
        post("app/monitors/{m}/reset_data") { c ->
            val m = c.mon()
            checkPassword(c.u, c.f("password"))
            m.dataStart = Instant.now()
            m.timeline.clear()
            m.relayEvents.clear()
            obj("status" to "ok")
        }

        // Rate zones
        get("app/monitors/{m}/rate_zones") { c -> rateZones(c.mon()) }
        val zoneFields = listOf("name", "start_date", "end_date", "start_time", "end_time", "cost", "alert", "rollover", "days_enabled")
        fun zone(c: Call, base: JsonObject): JsonObject {
            val z = base.with(*zoneFields.filter { c.f(it) != null }.map { k ->
                val v = c.f(k)!!
                k to when (k) { "cost" -> v.toDoubleOrNull(); "alert", "rollover" -> v.toBoolean(); else -> v }
            }.toTypedArray())
            val m = c.mon()
            val start = parseTime(z.str("start_date"), m.zone)
            val end = parseTime(z.str("end_date"), m.zone)
            if (start != null && end != null && !end.isAfter(start)) throw Fail(400, "end_date must be after start_date")
            return z
        }
        post("app/monitors/{m}/rate_zones") { c ->
            val m = c.mon()
            m.rateZones += zone(c, obj("id" to (m.rateZones.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1))
            rateZones(m)
        }
        post("app/monitors/{m}/rate_zones/{r}") { c ->
            val m = c.mon()
            val i = m.rateZones.indexOfFirst { it.int("id") == c.p["r"]?.toIntOrNull() }.takeIf { it >= 0 } ?: throw Fail(404, "Rate zone not found")
            m.rateZones[i] = zone(c, m.rateZones[i])
            rateZones(m)
        }
        delete("app/monitors/{m}/rate_zones/{r}") { c ->
            val m = c.mon()
            if (!m.rateZones.removeIf { it.int("id") == c.p["r"]?.toIntOrNull() }) throw Fail(404, "Rate zone not found")
            rateZones(m)
        }

        // Devices
        get("app/monitors/{m}/devices/overview") { c -> c.mon().devicesOverview() }
        get("app/monitors/{m}/devices/{d}") { c -> c.mon().let { deviceDetails(it, c.device(it)) } }
        // Installs the downloaded firmware on every relay that has it.
        post("app/monitors/{m}/relay/fw_update") { c ->
            val m = c.mon()
            m.visibleDevices.filter { it.tags.obj("RelayParameters").str("firmware_update_status") == "downloaded" }.forEach { relayFirmware(it, "normal") }
            monitorChanged(m, devices = true)
            obj("status" to "ok")
        }
        post("app/monitors/{m}/devices/{d}") { c ->
            val m = c.mon()
            val d = c.device(m)
            val f = c.form
            val meta = listOf("name", "make", "model", "location", "user_device_type")
            if (meta.any { it in f } && d.tags.bool("UserEditable") == false) throw Fail(400, "Device is not editable")
            f["name"]?.takeIf { it.isNotBlank() && it != d.json.str("name") }?.let {
                d.json = d.json.with("name" to it)
                d.setTags("name_useredit" to true)
            }
            listOf("make", "model", "location").forEach { k -> f[k]?.let { d.json = d.json.with(k to it) } }
            f["user_device_type"]?.takeIf { it.isNotBlank() }?.let { d.setTags("UserDeviceType" to it, "UserDeviceTypeDisplayString" to it) }
            f["notes"]?.let { d.notes = it }
            mapOf(
                "name_user_guess" to "NameUserGuess", "user_control_lock" to "UserControlLock",
                "user_show_bubble" to "UserShowBubble", "user_show_in_device_list" to "UserShowInDeviceList"
            ).forEach { (field, tag) -> f[field]?.let { d.setTags(tag to it.toBoolean()) } }
            f["expected_ao_wattage"]?.toIntOrNull()?.let { d.setTags("ExpectedAOWattage" to it) }
            listOf("standby_threshold_watt", "standby_hysteresis_sec").forEach { k -> f[k]?.toIntOrNull()?.let { d.standby = d.standby.with(k to it) } }
            listOf("restore_requested_state", "restore_requested_state_on_backup").forEach { k ->
                f[k]?.let { d.setTags("RelayParameters" to d.tags.obj("RelayParameters").with(k to it.toBoolean())) }
            }
            monitorChanged(m, devices = true)
            deviceDetails(m, d)
        }
        delete("app/monitors/{m}/devices/{d}") { c ->
            val m = c.mon()
            val d = c.device(m)
            if (d.tags.bool("UserDeletable") == false) throw Fail(400, "Device cannot be deleted")
            d.deleted = true
            d.setTags("UserDeleted" to true)
            // Unmerging: the devices a merged device was made of stand alone again.
            m.devices.values.filter { it.tags.str("MergeId") == d.id }.forEach { it.setTags("MergeId" to null) }
            monitorChanged(m, devices = true)
            obj("status" to "ok")
        }
        // Average electricity costs: the national ones, and the state's that the location names.
        get("app/electricity_cost") { c -> store.electricityCosts.filter { it.int("national_electricity_cost_id") == null || it.str("abbreviation") == c.q("location") } }
        get("app/data/user_addable_devices/search") { c ->
            store.userAddableDevices.filter { it.str("name")!!.contains(c.q("search_term").orEmpty(), ignoreCase = true) }
        }
        // A device the user says is always on; it is part of the always-on draw, so it adds nothing to the total.
        post("monitors/{m}/devices/user_added_ao_device") { c ->
            val m = c.mon()
            val id = "ao-${m.devices.size + 1}"
            val json = obj("id" to id, "name" to c.need("name"), "icon" to "alwayson", "make" to c.form["make"], "model" to c.form["model"],
                "location" to c.form["location"], "tags" to obj("UserAdded" to true, "UserDeviceType" to c.need("user_device_type"),
                    "UserDeviceTypeDisplayString" to c.need("user_device_type"), "ExpectedAOWattage" to c.need("expected_ao_wattage").toInt(), "UserDeletable" to true, "DeviceListAllowed" to true))
            m.devices[id] = Device(id, 0.0, false, json)
            monitorChanged(m, devices = true)
            json
        }
        // A merge: one virtual device standing for the given devices (and the device asked on, unless it is the merged one).
        post("app/monitors/{m}/devices/{d}/merge") { c ->
            val m = c.mon()
            val d = c.device(m)
            val virtual = d.tags.bool("Virtual") == true
            val ids = c.need("devices").split(",").filter { it.isNotBlank() }.toSet() + listOfNotNull(d.id.takeIf { !virtual })
            val members = ids.map { m.devices[it]?.takeIf { !it.deleted } ?: throw Fail(400, "Unknown device $it") }
            if (members.size < 2 || members.any { it.tags.bool("Virtual") == true }) throw Fail(400, "A merge needs two or more devices")
            val v = if (virtual) d else Device("merged-${d.id}", 0.0, false, obj(
                "id" to "merged-${d.id}", "name" to members.joinToString(" + ") { it.json.str("name")!! }, "icon" to d.json.str("icon"),
                "tags" to obj("Virtual" to true, "UserMergeable" to true, "DeviceListAllowed" to true, "UserDeletable" to true)
            )).also { m.devices[it.id] = it }
            m.devices.values.filter { it.tags.str("MergeId") == v.id }.forEach { it.setTags("MergeId" to null) }
            members.forEach { it.setTags("MergeId" to v.id) }
            v.setTags("MergedDevices" to members.joinToString(",") { it.id })
            monitorChanged(m, devices = true)
            v.json
        }
        // What a smart plug (supersede) or relay (encompass) powers: other devices found, or an other device of a type.
        for (kind in listOf("supersede", "encompass")) post("app/monitors/{m}/devices/{d}/$kind") { c ->
            val m = c.mon()
            val d = c.device(m)
            if ((d.tags.str("IntegrationType") == "Racepoint") != (kind == "encompass")) throw Fail(400, "Not a device to $kind")
            val ids = c.form["devices"].orEmpty().split(",").filter { it.isNotBlank() }
            ids.forEach { id -> m.devices[id]?.takeIf { !it.deleted && id != d.id } ?: throw Fail(400, "Unknown device $id") }
            val other = c.need("other_superseded").toBoolean()
            if (ids.isEmpty() && !other) throw Fail(400, "No device given")
            d.setTags("OtherSuperseded" to other, "OtherSupersededType" to c.form["type"]?.takeIf { other && it.isNotBlank() })
            monitorChanged(m, devices = true)
            d.json
        }
        get("app/monitors/{m}/devices/{d}/notifications") { c -> notifications(c.device(c.mon())) }
        put("app/monitors/{m}/devices/{d}/notifications") { c ->
            val d = c.device(c.mon())
            d.notifications += obj("id" to d.notifications.maxOf { it.int("id")!! } + 1, "state" to c.need("state"),
                "destination" to c.need("destination"), "duration" to (c.form["duration"]?.toLong() ?: 0), "enabled" to (c.form["enabled"]?.toBoolean() ?: true))
            notifications(d)
        }
        post("app/monitors/{m}/devices/{d}/notifications/{n}") { c ->
            val d = c.device(c.mon())
            val i = d.notifications.indexOfFirst { it.int("id") == c.p["n"]?.toIntOrNull() }.takeIf { it >= 0 } ?: throw Fail(404, "Notification not found")
            d.notifications[i] = d.notifications[i].with(*listOfNotNull(c.form["state"]?.let { "state" to it },
                c.form["duration"]?.let { "duration" to it.toLong() }, c.form["enabled"]?.let { "enabled" to it.toBoolean() }).toTypedArray())
            notifications(d)
        }
        delete("app/monitors/{m}/devices/{d}/notifications/{n}") { c ->
            val d = c.device(c.mon())
            if (!d.notifications.removeIf { it.int("id") == c.p["n"]?.toIntOrNull() && it.int("duration")!! > 0 }) throw Fail(404, "Notification not found")
            notifications(d)
        }
        post("app/monitors/{m}/devices/{d}/control") { c ->
            val m = c.mon()
            val d = c.device(m)
            // A relay told to identify itself blinks its light; its on/off state stays as it is.
            c.form["identify"]?.let { identify ->
                if (d.tags["RelayParameters"] == null) throw Fail(400, "Device is not a relay")
                if (identify != "start") throw Fail(400, "Unsupported identify")
                d.identifyStarted = Instant.now()
                return@post obj("status" to "ok")
            }
            val on = when (c.need("mode")) {
                "active" -> true
                "off" -> false
                else -> throw Fail(400, "Unsupported mode")
            }
            if (!d.switchable) throw Fail(400, "Device cannot be switched")
            if (d.tags.bool("UserControlLock") == true) throw Fail(400, "Device control is locked")
            if (d.isOn != on && d.responsive) {
                val now = Instant.now()
                d.changes += now to on
                val name = d.json.str("name")
                val item = obj(
                    "time" to iso(now), "type" to if (on) "DeviceOn" else "DeviceOff", "device_state" to if (on) "DeviceOn" else "DeviceOff",
                    "icon" to d.json.str("icon"), "body" to "$name turned ${if (on) "on" else "off"}", "device_id" to d.id,
                    "device_name" to name, "deviceStateTimelineItem" to true
                )
                m.timeline += item
                feed.timelineEvent(m.id, item)
                if (d.tags.str("IntegrationType") == "Racepoint") {
                    val relay = obj(
                        "time" to iso(now), "type" to if (on) "RemoteOn" else "RemoteOff", "icon" to d.json.str("icon"), "title" to name,
                        "body" to "Turned ${if (on) "on" else "off"} from the app", "device_id" to d.id, "device_state" to if (on) "DeviceOn" else "DeviceOff"
                    )
                    m.relayEvents += relay
                    feed.relayEvent(m.id, relay)
                }
                feed.deviceStates(m.id, listOf(mapOf("device_id" to d.id, "mode" to if (on) "active" else "off", "state" to "online")))
            }
            obj("status" to "ok")
        }
        // A relay's data reset clears its history; the relay and its state stay.
        post("app/monitors/{m}/devices/{d}/reset_data") { c ->
            val m = c.mon()
            val d = c.device(m)
            if (d.tags["RelayParameters"] == null) throw Fail(400, "Device is not a relay")
            m.relayEvents.removeIf { it.str("device_id") == d.id }
            obj("status" to "ok")
        }

        // Goals
        get("app/monitors/{m}/predicate_notifications/progress") { c -> goalsSummary(c.mon()) }
        get("app/monitors/{m}/predicate_notifications") { c -> goals(c.mon()) }
        post("app/monitors/{m}/predicate_notifications") { c ->
            val m = c.mon()
            val item = c.json.with("monitor_id" to m.id)
            if (item.str("measurement") == null || item.str("expected_unit") == null || item.int("expected_value") == null) {
                throw Fail(400, "measurement, expected_value and expected_unit are required")
            }
            val saved = when (val id = item.int("id")) {
                null -> {
                    if (m.goals.size >= 10) throw Fail(400, "Goal limit reached")
                    item.with("id" to (m.goals.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1, "active" to (item.bool("active") ?: true)).also { m.goals += it }
                }
                else -> {
                    val i = m.goals.indexOfFirst { it.int("id") == id }.takeIf { it >= 0 } ?: throw Fail(404, "Goal not found")
                    m.goals[i].with(*item.map { it.key to it.value }.toTypedArray()).also { m.goals[i] = it }
                }
            }
            if (c.q("fetch_all") != null) goals(m) else saved
        }
        delete("app/monitors/{m}/predicate_notifications/{g}") { c ->
            val m = c.mon()
            if (!m.goals.removeIf { it.int("id") == c.p["g"]?.toIntOrNull() }) throw Fail(404, "Goal not found")
            goals(m)
        }
        get("app/monitors/{m}/pending_events/goals") { c ->
            val m = c.mon()
            m.pendingGoalEvents.drop(m.pendingGoalEvents.indexOfFirst { it.str("guid") == c.q("last_guid") } + 1)
        }
        get("app/monitors/{m}/pending_events/devices") { c ->
            val m = c.mon()
            m.pendingDeviceEvents.drop(m.pendingDeviceEvents.indexOfFirst { it.str("guid") == c.q("last_guid") } + 1)
        }

        // Peak alerts: peak n is the n-th time the home's draw rose above all before it; "last" is the one before.
        get("app/monitors/{m}/peak") { c -> peakJson(c.mon(), c.mon().peaks().size) }
        get("app/monitors/{m}/peak/{p}") { c -> peakJson(c.mon(), c.p["p"]?.toIntOrNull() ?: 0) }

        // Integrations and data sharing
        get("app/monitors/{m}/integrations") { c -> c.mon().integrations }
        // OAuth link of a partner account: the app opens redirect_uri in a browser; the partner's sign-in ends at the
        // callback, which links the account to the monitor.
        get("integrations/oauth/authorize/{provider}") { c ->
            val m = c.mon()
            val type = when (c.p["provider"]) { "ecobee" -> "Ecobee"; "wiser" -> "Wiser"; "ohmConnect" -> "OhmConnect"; else -> throw Fail(404, "Unknown provider") }
            val state = newToken().also { oauthStates[it] = m.id to type }
            // In an OAuth 2.0 authorization-code flow, the redirect goes to the provider's sign-in
            // page, which later calls the callback with a code and the state. Here redirect_uri
            // points straight at this server's own callback with only the state, so opening it
            // links the account at once, without any partner sign-in.
            obj("redirect_uri" to "$apiUrl/integrations/oauth/callback/${c.p["provider"]}?state=$state")
        }
        get("integrations/oauth/callback/{provider}", public = true) { c ->
            val (monitorId, type) = oauthStates.remove(c.q("state")) ?: throw Fail(400, "Unknown or used state")
            integration(store.monitors.getValue(monitorId), type, "${c.p["provider"]}-account-$monitorId", null)
        }
        // OhmConnect's sign-up page, opened by the app's web view with the user's email and postal code: enrols the owner.
        post("integrations/oauth/callback/ohmConnect", public = true) { c ->
            val (monitorId, _) = oauthStates.remove(c.q("state")) ?: throw Fail(400, "Unknown or used state")
            if (c.f("email").isNullOrEmpty()) throw Fail(400, "email missing")
            store.accounts.filter { it.monitorId == monitorId }.forEach { ohmConnectStatus(it, "enrolled") }
            ohmConnectTokens[monitorId] = newToken()
            integration(store.monitors.getValue(monitorId), "OhmConnect", "ohmConnect-account-$monitorId", null)
        }
        get("app/monitors/{m}/integrations/ohmConnect/access_token") { c ->
            obj("access_token" to (ohmConnectTokens[c.mon().id] ?: throw Fail(404, "Not enrolled")))
        }
        post("app/monitors/{m}/integrations/hue") { c -> integration(c.mon(), "Hue", c.need("device_unique_id"), c.f("device_name")) }
        get("app/monitors/{m}/integrations/{type}") { c -> c.mon().integrations.filter { it.str("integration_type") == c.p["type"] } }
        post("app/monitors/{m}/integrations/{type}") { c -> integration(c.mon(), c.p["type"]!!, c.f("device_unique_id"), null) }
        delete("app/monitors/{m}/integrations/{i}") { c ->
            val m = c.mon()
            if (!m.integrations.removeIf { it.int("id") == c.p["i"]?.toIntOrNull() }) throw Fail(404, "Integration not found")
            monitorChanged(m)
            obj("status" to "ok")
        }
        get("app/monitors/{m}/data_sharing/{pid}") { c ->
            c.mon().dataSharing.firstOrNull { it.int("partner_id") == c.p["pid"]?.toIntOrNull() } ?: throw Fail(404, "Partner not found")
        }
        post("app/monitors/{m}/data_sharing/{pid}") { c ->
            val m = c.mon()
            val i = m.dataSharing.indexOfFirst { it.int("partner_id") == c.p["pid"]?.toIntOrNull() }.takeIf { it >= 0 } ?: throw Fail(404, "Partner not found")
            m.dataSharing[i] = m.dataSharing[i].with("consent_enabled" to c.need("consent_enabled").toBoolean(), "consent_requested" to true)
            monitorChanged(m)
            m.dataSharing[i]
        }

        // History
        get("app/history/usage") { c ->
            val m = c.mon()
            val granularity = when (c.q("granularity")?.uppercase()) {
                "SECOND" -> 1L
                "MINUTE" -> 60L
                "HOUR", null -> 3600L
                else -> throw Fail(400, "Unknown granularity")
            }
            val start = parseTime(c.q("start"), m.zone) ?: throw Fail(400, "start is required")
            val frames = (c.q("frames")?.toIntOrNull() ?: 360).coerceIn(1, 360 * 48)
            val deviceId = c.q("device_id")?.takeIf { it != "total" }
            val now = Instant.now()
            val totals = mutableListOf<List<Int>>()
            var t = start
            while (totals.size < frames && t.isBefore(now)) {
                val e = t.plusSeconds(granularity)
                val (low, high) = if (!e.isAfter(m.dataStart)) 0.0 to 0.0 else m.wattRange(maxOf(t, m.dataStart), minOf(e, now), deviceId)
                totals += listOf(Math.round(low).toInt(), Math.round(high).toInt())
                t = e
            }
            obj("totals" to totals, "start" to iso(start), "endOfData" to if (totals.size < frames) iso(now) else null)
        }
        get("app/history/trends") { c ->
            val m = c.mon()
            val scale = c.q("scale")?.uppercase() ?: "DAY"
            if (scale !in setOf("DAY", "WEEK", "MONTH", "YEAR", "CYCLE")) throw Fail(400, "Unknown scale")
            val start = (parseTime(c.q("start"), m.zone) ?: Instant.now()).atZone(m.zone)
            trends(m, scale, start, c.q("device_id")?.takeIf { it != "total" && it != "usage" })
        }
        get("app/history/cumulative") { c -> cumulative(c.mon()) }
        get("app/history/comparisons") { c -> comparisons(c.mon()) }
        get("app/history/carbon") { c ->
            val m = c.mon()
            val scale = c.q("scale")?.uppercase() ?: "DAY"
            val start = (parseTime(c.q("start"), m.zone) ?: Instant.now()).atZone(m.zone)
            val region = m.attributes.str("power_region")
            val mix = region?.let { fuelMix(it) }
            val overview = trends(m, scale, start, null)
            val intensity = mix?.dbl("region_carbon_intensity")
            overview.with("carbon_intensity" to if (mix == null) null else obj(
                "historical" to List(overview.int("steps") ?: 0) { intensity },
                "region" to region, "region_average" to intensity, "user_average" to intensity,
                "us_average" to store.powerRegions.obj(region!!).dbl("us_average"),
                "current" to obj("data_time" to iso(Instant.now()), "carbon_intensity" to intensity)
            ))
        }
        get("app/history/energy_sources") { c ->
            val m = c.mon()
            val scale = c.q("scale")?.uppercase() ?: "DAY"
            val start = (parseTime(c.q("start"), m.zone) ?: Instant.now()).atZone(m.zone)
            val end = when (scale) { "DAY" -> start.plusDays(1); "WEEK" -> start.plusWeeks(1); "YEAR" -> start.plusYears(1); else -> start.plusMonths(1) }
            val hours = generateSequence(start) { it.plusHours(1) }.takeWhile { it.isBefore(end) }.map { it.toInstant() }.toList()
            val total = m.kwh(start.toInstant(), end.toInstant())
            // Each hour a source covers the home's draw up to the watts it supplies.
            val stats = m.selfPoweredW.map { (id, w) ->
                val kwh = hours.sumOf { a ->
                    val b = minOf(a.plusSeconds(3600), end.toInstant(), Instant.now())
                    val counted = Duration.between(maxOf(a, m.dataStart), b).seconds.coerceAtLeast(0)
                    minOf(w * counted / 3600_000, m.kwh(a, b))
                }
                obj("device_id" to "${id}_to_home", "total_kwh" to kwh, "pct_of_usage" to if (total > 0) Math.round(kwh * 100 / total).toInt() else 0,
                    "cost" to m.cents(kwh))
            }
            obj("usage_total_kwh" to total, "self_powered_stats" to stats)
        }
        get("app/carbon_intensity/fuel_mix") { c -> fuelMix(c.q("region") ?: throw Fail(400, "region is required")) ?: throw Fail(404, "Unknown region") }
    }

    private fun gradeNetworkTests(results: JsonObject): JsonObject {
        val limits = mapOf("wifi_signal" to (50 to 25), "server_ping" to (-200 to -500), "throughput" to (1000 to 250))
        val tests = results.list("tests").map { t ->
            val name = t.str("name")
            val (good, poor) = limits[name] ?: (0 to 0)
            // ping is better when lower: its limits are negated
            val value = (t.int("value") ?: 0).let { if (name == "server_ping") -it else it }
            val grade = if (value >= good) "p" else if (value >= poor) "w" else "f"
            val target = (if (name == "server_ping") -good else good).toString()
            obj("id" to t.int("id"), "name" to name, "message" to if (grade == "p") null else "$name below $target",
                "result" to grade, "value_text" to t.int("value").toString(), "target_text" to target,
                "show_in_warning_screen" to (grade != "p"), "destination" to null)
        }
        val worst = listOf("f", "w", "p").firstOrNull { g -> tests.any { it.str("result") == g } } ?: "f"
        return obj("error_message" to null, "result" to worst, "destination" to null, "tests" to tests)
    }

}

/** Runs the stand-in on its own: `java ... stubs.backend.BackendServerKt [port] [seed.json]`. */
fun main(args: Array<String>) {
    val server = BackendServer(File(args.getOrNull(1) ?: "stubs/backend/seed.json"))
    server.start(args.getOrNull(0)?.toInt() ?: 0)
    println("API: ${server.apiUrl}")
    println("Realtime feed: ${server.bridgelinkUrl}/monitors/{id}/realtimefeed")
    val stop = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown(); stop.countDown() })
    stop.await()
}
