/*
 * Declares the app's HTTP calls for monitors, devices, history, rate zones, goal and device
 * notifications, integrations and data sharing as a Retrofit interface, which Retrofit turns into
 * a working proxy at runtime. Suspend methods return the decoded body directly and throw on
 * failure, while methods returning Call send nothing until the caller runs execute or enqueue.
 * Several methods share one URL and differ only in which form fields they send. Retrofit leaves
 * null @Field and @Query values out of the request, so each of those methods sends a partial
 * update. The interface holds no state and needs no order of calls.
 */
package com.brasarix.network

import com.brasarix.models.AccessTokenResponse
import com.brasarix.models.AuthUriResponse
import com.brasarix.models.CompareResult
import com.brasarix.models.CumulativeUsage
import com.brasarix.models.DataSharingEntry
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.DeviceInventory
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceTypesResult
import com.brasarix.models.DevicesOverview
import com.brasarix.models.EnergySources
import com.brasarix.models.FuelMix
import com.brasarix.models.GoalEvent
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary
import com.brasarix.models.HistoryOverview
import com.brasarix.models.HistoryUsage
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.MonitorAttributesOptions
import com.brasarix.models.MonitorResponse
import com.brasarix.models.MonitorSetupCheck
import com.brasarix.models.MonitorStatus
import com.brasarix.models.NewDeviceEvent
import com.brasarix.models.NotificationSettings
import com.brasarix.models.Peak
import com.brasarix.models.RateZones
import com.brasarix.models.SolarSystemSpecs
import com.brasarix.models.Tags
import com.brasarix.models.UserDeviceTypeInfo
import com.brasarix.models.UserSettingsResult
import com.brasarix.models.bridgelink.NetDeviceState

import kotlin.ReplaceWith

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * None of the relative paths here starts with a slash, so each one is resolved against the base
 * URL of the Retrofit instance that builds this proxy; the "app/", "users/", "public/" and other
 * prefixes are appended to that base.
 */
@Deprecated("Move to focused Services")
interface SenseRestService {

    @GET("app/monitors/{monitor_id}/status")
    suspend fun getMonitorStatus(@Path("monitor_id") monitorId: Int?): MonitorStatus

    /**
     * Hits the same endpoint as getMonitorAttributes below. Because it returns a Call, HTTP errors
     * arrive as an unsuccessful Response rather than as an exception.
     */
    @Deprecated("Move to suspending version")
    @GET("app/monitors/{monitor_id}/attributes")
    fun getMonitorAttributesDeprecated(@Path("monitor_id") monitorId: Int?): Call<MonitorAttributes>

    /**
     * In this suspending form a non-2xx status is thrown as retrofit2.HttpException instead of
     * being returned.
     */
    @GET("app/monitors/{monitor_id}/attributes")
    suspend fun getMonitorAttributes(@Path("monitor_id") monitorId: Int?): MonitorAttributes

    /**
     * Works as a partial update: every field is nullable and Retrofit omits null values. For
     * example, calling with only name = "Home" and the rest null posts just name=Home. Retrofit's
     * string converter turns the booleans, doubles and both SurveyProgress values into text, using
     * toString unless a converter factory supplies another.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/attributes")
    suspend fun postMonitorAttributes(
        @Path("monitor_id") monitorId: Int?,
        @Field("name") name: String?,
        @Field("state") state: String?,
        @Field("cost") cost: Double?,
        @Field("cycle_start") cycleStart: Int?,
        @Field("basement_type") basementTypeKey: String?,
        @Field("home_size_type") homeSizeTypeKey: String?,
        @Field("home_type") homeTypeKey: String?,
        @Field("number_of_occupants") numberOfOccupants: String?,
        @Field("occupancy_type") occupancyTypeKey: String?,
        @Field("year_built_type") yearBuiltTypeKey: String?,
        @Field("postal_code") postalCode: String?,
        @Field("sell_back_rate") sellBackRate: Double?,
        @Field("show_cost") showCost: Boolean?,
        @Field("solar_tou_enabled") solarTimeOfUseEnabled: Boolean?,
        @Field("to_grid_threshold") toGridThreshold: Int?,
        @Field("panel") panel: String?,
        @Field("home_info_survey_progress") homeInfoSurveyProgress: MonitorAttributes.SurveyProgress?,
        @Field("device_survey_progress") deviceSurveyProgress: MonitorAttributes.SurveyProgress?,
        @Field("reset_completed_sections") resetCompletedSections: Boolean?
    ): MonitorAttributes

    /**
     * Takes no monitor id; the options are read from one shared path rather than a per-monitor
     * one.
     */
    @GET("app/monitors/attributes/options")
    suspend fun monitorAttributesOptions(): MonitorAttributesOptions

    /**
     * Read counterpart of the three solar_specs setters below, which all post to this same path.
     */
    @GET("app/monitors/{monitor_id}/solar_specs")
    suspend fun getSolarSystemSpecs(@Path("monitor_id") monitorId: Int?): SolarSystemSpecs

    /**
     * Each of the three setters posts to the same solar_specs URL with a single form field, so
     * changing the system rating sends no panel count or panel rating. A null argument leaves the
     * form body empty.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    suspend fun setSolarSpecsSystemRating(
        @Path("monitor_id") monitorId: Int?,
        @Field("system_rating") systemRating: Float?
    ): SolarSystemSpecs

    /**
     * The count goes out as its decimal text; for example, 24 becomes panel_count=24.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    suspend fun setSolarSpecsPanelCount(
        @Path("monitor_id") monitorId: Int?,
        @Field("panel_count") numberOfPanels: Int?
    ): SolarSystemSpecs

    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    suspend fun setSolarSpecsPanelRating(
        @Path("monitor_id") monitorId: Int?,
        @Field("panel_rating") nominalPanelRating: Int?
    ): SolarSystemSpecs


    @GET("app/monitors/{monitor_id}/rate_zones")
    suspend fun getRateZones(@Path("monitor_id") monitorId: Int?): RateZones

    @POST("app/monitors/{monitor_id}/rate_zones")
    @FormUrlEncoded
    fun newRateZone(
        @Path("monitor_id") monitorId: Int?,
        @Field("name") name: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("start_time") startTime: String?,
        @Field("end_time") endTime: String?,
        @Field("cost") cost: Double?,
        @Field("alert") alert: Boolean?,
        @Field("rollover") rollover: Boolean?,
        @Field("days_enabled") daysEnabled: String?
    ): Call<RateZones>

    /**
     * Takes the same fields as newRateZone but names the zone in the path. rateZoneId is a
     * non-null Int here, so only monitorId can hit Retrofit's null-path check.
     */
    @POST("app/monitors/{monitor_id}/rate_zones/{rate_zone_id}")
    @FormUrlEncoded
    fun updateRateZone(
        @Path("monitor_id") monitorId: Int?,
        @Path("rate_zone_id") rateZoneId: Int,
        @Field("name") name: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("start_time") startTime: String?,
        @Field("end_time") endTime: String?,
        @Field("cost") cost: Double?,
        @Field("alert") alert: Boolean?,
        @Field("rollover") rollover: Boolean?,
        @Field("days_enabled") daysEnabled: String?
    ): Call<RateZones>

    /**
     * Unlike updateRateZone, rateZoneId is nullable here, so a null id fails inside Retrofit
     * before any request is made.
     */
    @DELETE("app/monitors/{monitor_id}/rate_zones/{rate_zone_id}")
    fun deleteRateZone(
        @Path("monitor_id") monitorId: Int?,
        @Path("rate_zone_id") rateZoneId: Int?
    ): Call<RateZones>

    @GET("app/monitors/devicetypes")
    suspend fun deviceTypes(): DeviceTypesResult

    /**
     * type is non-null, so the type query is present on every call, and Retrofit URL-encodes its
     * value.
     */
    @GET("app/monitors/devicetypes/info")
    suspend fun getDeviceTypeInfo(@Query("type") type: String): UserDeviceTypeInfo

    /**
     * Retrofit percent-encodes the deviceId path segment, including '/', so an id containing such
     * characters cannot split the path.
     */
    @GET("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun getDeviceDetails(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?
    ): DeviceDetails

    /**
     * Call-based twin of getDeviceDetails, for callers that do not run in a coroutine.
     */
    @Deprecated("Use suspending version")
    @GET("app/monitors/{monitor_id}/devices/{device_id}")
    fun getDeviceDetailsAsync(
        @Path("monitor_id") monitorId: Int?, @Path("device_id") deviceId: String?
    ): Call<DeviceDetails>

    @GET("app/monitors/{monitor_id}/overview")
    suspend fun getMonitorOverview(@Path("monitor_id") monitorId: Int?): MonitorResponse

    /**
     * Every query here is nullable, and Retrofit omits a null one. For example, deviceId = null
     * sends no device_id, while frames = 30 with granularity "DAY" adds granularity=DAY&frames=30
     * to the URL.
     */
    @GET("app/history/usage")
    fun getHistoryUsage(
        @Query("monitor_id") monitorId: Int?,
        @Query("granularity") granularity: String?,
        @Query("start") start: String?,
        @Query("frames") frames: Int?,
        @Query("device_id") deviceId: String?
    ): Call<HistoryUsage>

    /**
     * start is a caller-formatted string; Retrofit applies no date formatting to it.
     */
    @GET("app/history/energy_sources")
    suspend fun getEnergySources(
        @Query("monitor_id") monitorId: Int?,
        @Query("scale") scale: String?,
        @Query("start") start: String?
    ): EnergySources

    /**
     * dateString goes out under the query name start, the same key getEnergySources uses.
     */
    @GET("app/history/trends")
    suspend fun getHistoryOverview(
        @Query("monitor_id") monitorId: Int?,
        @Query("scale") scale: String?,
        @Query("start") dateString: String?,
        @Query("device_id") deviceId: String?
    ): HistoryOverview

    /**
     * The ReplaceWith expression lets the IDE rewrite calls to getCarbonIntensity with the same
     * four arguments in the same order. This works because both methods share parameter names and
     * types.
     */
    @Deprecated(
        "Replace with suspending function",
        ReplaceWith("getCarbonIntensity(monitorId, scale, start, avgIntensity)")
    )
    @GET("app/history/carbon")
    fun getCarbonIntensityCallback(
        @Query("monitor_id") monitorId: Int?,
        @Query("scale") scale: String?,
        @Query("start") start: String,
        @Query("average_intensity") avgIntensity: Boolean?
    ): Call<HistoryOverview>

    /**
     * start is non-null here, while scale and avgIntensity drop out of the query when null;
     * avgIntensity = true is sent as average_intensity=true.
     */
    @GET("app/history/carbon")
    suspend fun getCarbonIntensity(
        @Query("monitor_id") monitorId: Int?,
        @Query("scale") scale: String?,
        @Query("start") start: String,
        @Query("average_intensity") avgIntensity: Boolean?
    ): HistoryOverview

    @GET("app/history/comparisons")
    suspend fun getCompareResult(@Query("monitor_id") monitorId: Int?): CompareResult

    @GET("app/history/cumulative")
    suspend fun getCumulativeEnergyUsage(@Query("monitor_id") monitorId: Int?): CumulativeUsage

    /**
     * Addresses no peak id, while getPeak below adds peakId as a further path segment, e.g. peakId
     * 7 gives .../peak/7.
     */
    @GET("app/monitors/{monitor_id}/peak")
    suspend fun getMostRecentPeak(@Path("monitor_id") monitorId: Int?): Peak

    @GET("app/monitors/{monitor_id}/peak/{peak_id}")
    suspend fun getPeak(
        @Path("monitor_id") monitorId: Int?,
        @Path("peak_id") peakId: Int
    ): Peak

    @GET("app/monitors/{monitor_id}/device_inventory")
    suspend fun getDeviceInventory(@Path("monitor_id") monitorId: Int?): DeviceInventory

    /**
     * Serializes the DeviceInventory body through the converter factory registered on the Retrofit
     * instance and decodes the reply into the same type.
     */
    @POST("app/monitors/{monitor_id}/device_inventory")
    suspend fun postDeviceInventory(
        @Path("monitor_id") monitorId: Int?,
        @Body body: DeviceInventory
    ): DeviceInventory

    @GET("app/monitors/{monitor_id}/devices/overview")
    suspend fun getAllDevices(@Path("monitor_id") monitorId: Int?): DevicesOverview

    /**
     * Not scoped to a monitor; only the non-null search term is sent, URL-encoded, and the reply
     * is typed as a bare list of Device.
     */
    @GET("app/data/user_addable_devices/search")
    suspend fun alwaysOnDeviceDatabaseSearch(@Query("search_term") searchTerm: String): List<Device>

    /**
     * All ids travel in one devices form field, so several ids must be joined into a single string
     * by the caller before the call.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/merge")
    suspend fun mergeDevices(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("devices") ids: String?
    ): Device

    /**
     * encompassDeviceId and supersedeDeviceId take identical arguments and differ only in the last
     * path segment. otherSelected is sent as other_superseded on every call because it is
     * non-null, while devices and type drop out when null.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/encompass")
    suspend fun encompassDeviceId(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("other_superseded") otherSelected: String,
        @Field("devices") deviceIds: String?,
        @Field("type") otherType: String?
    ): Device

    /**
     * Mirrors encompassDeviceId field for field; only the URL ending differs.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/supersede")
    suspend fun supersedeDeviceId(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("other_superseded") otherSelected: String,
        @Field("devices") deviceIds: String?,
        @Field("type") otherType: String?
    ): Device

    /**
     * Every field is nullable and omitted from the form when null, so the server gets no value
     * for it.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun saveDevice(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("user_device_type") category: String?,
        @Field("name") name: String?,
        @Field("name_user_guess") nameUserGuess: Boolean?,
        @Field("make") manufacturer: String?,
        @Field("model") model: String?,
        @Field("location") location: String?,
        @Field("user_control_lock") controlLock: Boolean?,
        @Field("notes") notes: String?,
        @Field("standby_threshold_watt") standbyThresholdWatt: Int?,
        @Field("standby_hysteresis_sec") standbyHysteresisSec: Int?,
        @Field("circuit_position") circuitNumber: Int?,
        @Field("user_show_bubble") bubbleAllowed: Boolean?,
        @Field("user_show_in_device_list") deviceListAllowed: Boolean?
    ): DeviceDetails

    /**
     * Posts to the same device URL as saveDevice but with one field, so only the backup restore
     * flag is sent. The two restore methods and saveAlwaysOnDevice are narrow forms of that shared
     * endpoint.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun updateRestorePowerOnBackup(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("restore_requested_state_on_backup") restoreRequestedStateOnBackup: Boolean?
    ): DeviceDetails

    /**
     * Differs from updateRestorePowerOnBackup only in the field name restore_requested_state.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun updateRestorePower(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("restore_requested_state") restoreRequestedState: Boolean?
    ): DeviceDetails

    /**
     * Adds expected_ao_wattage, which saveDevice never sends, to the shared device endpoint.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun saveAlwaysOnDevice(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("user_device_type") userDeviceType: String?,
        @Field("name") name: String?,
        @Field("make") make: String?,
        @Field("model") model: String?,
        @Field("location") location: String?,
        @Field("expected_ao_wattage") wattage: Int?
    ): DeviceDetails

    /**
     * Creates rather than updates: the path has no device id and begins with monitors/ instead of
     * app/monitors/. name, type and wattage are non-null and appear in every form, while make,
     * model and location drop out when null; the reply comes back as a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("monitors/{monitor_id}/devices/user_added_ao_device")
    suspend fun addAlwaysOnDevice(
        @Path("monitor_id") monitorId: Int?,
        @Field("name") name: String,
        @Field("user_device_type") type: String,
        @Field("expected_ao_wattage") wattage: Int,
        @Field("make") make: String?,
        @Field("model") model: String?,
        @Field("location") location: String?
    ): ResponseBody

    /**
     * Issues the same DELETE as deleteDevice and factoryResetRelay. The ResponseBody from the Call
     * holds a connection resource and needs closing once it has been read.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}")
    @Deprecated("Use suspending version")
    fun deleteDeviceAsync(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?
    ): Call<ResponseBody>

    /**
     * Returns Unit, so Retrofit discards the body; a non-2xx reply still throws HttpException.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun deleteDevice(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?
    )

    /**
     * Kotlin picks between the two deviceControl overloads by argument count. Eight arguments
     * reach this suspending version, while seven reach the deprecated Call version below, so
     * leaving out identify selects the deprecated one even inside a coroutine. temperature is a
     * Number, so 21.5 becomes temperature=21.5 and 21 becomes temperature=21.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/control")
    suspend fun deviceControl(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String,
        @Field("mode") mode: String?,
        @Field("intensity") intensity: Float?,
        @Field("temperature") temperature: Number?,
        @Field("temperature_unit") temperatureUnit: NetDeviceState.TemperatureUnit?,
        @Field("control_mode") controlMode: String?,
        @Field("identify") identify: String?
    )

    /**
     * Returns Call<Void?>, so no body is decoded and success can only be read from the Response
     * status.
     */
    @Deprecated("Move to suspending version")
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/control")
    fun deviceControl(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String,
        @Field("mode") mode: String?,
        @Field("intensity") intensity: Float?,
        @Field("temperature") temperature: Number?,
        @Field("temperature_unit") temperatureUnit: NetDeviceState.TemperatureUnit?,
        @Field("control_mode") controlMode: String?
    ): Call<Void?>

    /**
     * action is non-null, so the form always carries that one field.
     */
    @FormUrlEncoded
    @POST("monitors/{monitor_id}/solar_setup")
    fun startSolarSetup(
        @Path("monitor_id") monitorId: Int?,
        @Field("action") action: String
    ): Call<ResponseBody>

    @POST("monitors/{monitor_id}/start_btle")
    fun startBTLEOnMonitor(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * The user is named in the path and the monitor in the query, so a null monitorID is simply
     * left off the URL, while a null userID is rejected by Retrofit.
     */
    @GET("users/{user_id}/notifications")
    suspend fun getNotificationSettings(
        @Path("user_id") userID: Int?,
        @Query("monitor_id") monitorID: Int?
    ): NotificationSettings

    @POST("users/{user_id}/settings")
    suspend fun updateUserSettings(
        @Path("user_id") userID: Int?,
        @Body body: RequestBody?
    ): UserSettingsResult

    /**
     * Each map entry becomes one form field; for example, a map {a=true, b=false} posts
     * a=true&b=false. monitor_id stays in the query string, and Retrofit requires non-null map
     * values, which the Map<String, Boolean> type guarantees.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/notifications")
    suspend fun updateNotificationSettings(
        @Path("user_id") userID: Int?,
        @Query("monitor_id") monitorID: Int?,
        @FieldMap changedSettings: Map<String, Boolean>
    ): NotificationSettings

    @POST("app/monitors/{monitor_id}/upgrade_monitor")
    fun upgradeMonitor(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * Returns Unit, so success is signalled only by the absence of an exception.
     */
    @POST("app/monitors/{monitor_id}/relay/fw_update")
    suspend fun updateRelayFirmware(@Path("monitor_id") monitorId: Int?)

    /**
     * Sends the same DELETE request as deleteDevice, but with deviceId non-null.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}")
    suspend fun factoryResetRelay(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String
    )

    @POST("app/monitors/{monitor_id}/devices/{device_id}/reset_data")
    suspend fun resetRelayData(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String
    )

    /**
     * enableNDT and disableNDT differ only in the last path segment, and both send an empty POST
     * body.
     */
    @POST("app/monitors/{monitor_id}/ndt/enable")
    suspend fun enableNDT(@Path("monitor_id") monitorId: Int?)

    @POST("app/monitors/{monitor_id}/ndt/disable")
    suspend fun disableNDT(@Path("monitor_id") monitorId: Int?)

    /**
     * Addresses the monitor by its serial string rather than the numeric id, under the public/
     * prefix.
     */
    @GET("public/monitors/{monitor_serial}/check_setup")
    fun getMonitorSetupCheck(@Path("monitor_serial") monitorSerial: String): Call<MonitorSetupCheck>


    @GET("app/monitors/{monitor_id}/predicate_notifications")
    fun getPredicateNotifications(@Path("monitor_id") monitorId: Int?): Call<GoalNotifications>

    /**
     * fetchAll is a required Boolean, so the URL carries fetch_all=true or fetch_all=false on
     * every call. The item is serialized as the request body by the converter factory.
     */
    @POST("app/monitors/{monitor_id}/predicate_notifications")
    fun createUsageNotification(
        @Path("monitor_id") monitorId: Int?,
        @Query("fetch_all") fetchAll: Boolean,
        @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotifications>

    /**
     * Posts to the same path as createUsageNotification but without fetch_all, and decodes the
     * reply as a single GoalNotificationsItem instead of the whole collection.
     */
    @POST("app/monitors/{monitor_id}/predicate_notifications")
    fun updateUsageNotification(
        @Path("monitor_id") monitorId: Int?,
        @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotificationsItem>

    @POST("app/monitors/{monitor_id}/predicate_notifications?fetch_all=true")
    fun updateUsageNotificationFetchAll(
        @Path("monitor_id") monitorId: Int?,
        @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotifications>

    /**
     * fetchAll again decides the fetch_all query, and the reply is typed as the full
     * GoalNotifications.
     */
    @DELETE("app/monitors/{monitor_id}/predicate_notifications/{notification_id}")
    fun deleteUsageNotification(
        @Path("monitor_id") monitorId: Int?,
        @Path("notification_id") notificationId: Int?,
        @Query("fetch_all") fetchAll: Boolean
    ): Call<GoalNotifications>

    @GET("app/monitors/{monitor_id}/predicate_notifications/progress")
    fun getNotificationsSummary(@Path("monitor_id") monitorId: Int?): Call<GoalsSummary>

    /**
     * deviceName is non-null and always sent under devices, while the three nullable queries drop
     * out when null; for example, only unit and deviceName set gives ?unit=...&devices=....
     */
    @GET("app/monitors/{monitor_id}/predicate_notifications/help")
    fun getUsageNotificationStats(
        @Path("monitor_id") monitorId: Int?,
        @Query("time_constraint") timeConstraint: String?,
        @Query("measurement") measurement: String?,
        @Query("unit") unit: String?,
        @Query("devices") deviceName: String
    ): Call<GoalNotificationsStats>

    /**
     * getGoalAlerts and getPendingDeviceEvents read the goals and devices branches of
     * pending_events with the same required last_guid query.
     */
    @GET("app/monitors/{monitor_id}/pending_events/goals")
    suspend fun getGoalAlerts(
        @Path("monitor_id") monitorId: Int?,
        @Query("last_guid") lastGuid: String
    ): List<GoalEvent>

    @GET("app/monitors/{monitor_id}/pending_events/devices")
    suspend fun getPendingDeviceEvents(
        @Path("monitor_id") monitorId: Int?,
        @Query("last_guid") lastGuid: String
    ): List<NewDeviceEvent>

    @GET("app/monitors/{monitor_id}/devices/{device_id}/notifications")
    suspend fun getDeviceNotifications(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String
    ): DeviceNotifications

    /**
     * Creation uses PUT on the notifications collection path, while updateDeviceNotification below
     * uses POST on the item path. duration is a Long sent as its decimal text and dropped when
     * null.
     */
    @FormUrlEncoded
    @PUT("app/monitors/{monitor_id}/devices/{device_id}/notifications")
    suspend fun createDeviceNotification(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Field("destination") destination: String?,
        @Field("state") state: String?,
        @Field("enabled") enabled: Boolean?,
        @Field("duration") duration: Long?
    ): DeviceNotifications

    /**
     * Takes the same four fields as createDeviceNotification; because nulls drop out, one field
     * can be changed on its own.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/notifications/{device_notification_id}")
    suspend fun updateDeviceNotification(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Path("device_notification_id") deviceNotificationId: Int?,
        @Field("destination") destination: String?,
        @Field("state") state: String?,
        @Field("enabled") enabled: Boolean?,
        @Field("duration") duration: Long?
    ): DeviceNotifications

    /**
     * Typed to return DeviceNotifications, the same as create and update.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}/notifications/{device_notification_id}")
    suspend fun deleteDeviceNotification(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String?,
        @Path("device_notification_id") notificationId: Int?
    ): DeviceNotifications

    /**
     * Retrofit's string converter places the IntegrationType value in the path, using toString by
     * default.
     */
    @GET("app/monitors/{monitor_id}/integrations/{type}")
    fun getIntegration(
        @Path("monitor_id") monitorId: Int?,
        @Path("type") type: Tags.IntegrationType
    ): Call<List<IntegrationStatusItem>>

    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/integrations/{type}")
    fun integrationSetup(
        @Path("monitor_id") monitorId: Int?,
        @Path("type") integrationType: Tags.IntegrationType,
        @Field("device_unique_id") dummyValueToKeepHeader: String?
    ): Call<IntegrationStatusItem>

    /**
     * All three fields are non-null, so every call carries access_token, device_name and
     * device_unique_id. The path names the integration literally instead of through {type}.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/integrations/hue")
    fun hueSetup(
        @Path("monitor_id") monitorId: Int?,
        @Field("access_token") token: String,
        @Field("device_name") deviceName: String,
        @Field("device_unique_id") deviceUniqueId: String
    ): Call<IntegrationStatusItem>

    /**
     * Deletes by numeric integration id; the ResponseBody from the Call needs closing after use.
     */
    @DELETE("app/monitors/{monitor_id}/integrations/{integration_id}")
    @Deprecated("Use suspending version")
    fun deleteIntegrationWithIdAsync(
        @Path("monitor_id") monitorId: Int?, @Path("integration_id") integrationId: Int?
    ): Call<ResponseBody>

    /**
     * Suspending version that still returns a raw ResponseBody, which the caller should close.
     */
    @DELETE("app/monitors/{monitor_id}/integrations/{integration_id}")
    suspend fun deleteIntegrationWithId(
        @Path("monitor_id") monitorId: Int?, @Path("integration_id") integrationId: Int?
    ): ResponseBody

    @GET("app/monitors/{monitor_id}/integrations")
    suspend fun getIntegrations(@Path("monitor_id") monitorId: Int?): List<IntegrationStatusItem>

    /**
     * Returns a raw ResponseBody, whereas getOhmConnectAuthUri decodes into AuthUriResponse. Both
     * require the platform query.
     */
    @GET("integrations/oauth/authorize/nest")
    fun getNestAuthUri(
        @Query("monitor_id") monitorId: Int?, @Query("platform") platform: String
    ): Call<ResponseBody>

    @GET("integrations/oauth/authorize/ohmConnect")
    suspend fun getOhmConnectAuthUri(
        @Query("monitor_id") monitorId: Int?, @Query("platform") platform: String
    ): AuthUriResponse

    @GET("app/monitors/{monitor_id}/integrations/ohmConnect/access_token")
    suspend fun getOhmConnectAuthToken(@Path("monitor_id") monitorId: Int?): AccessTokenResponse

    /**
     * region is non-null and URL-encoded into the query.
     */
    @GET("app/carbon_intensity/fuel_mix")
    suspend fun getFuelMix(@Query("region") region: String): FuelMix

    /**
     * Addressed by serial string with no app/ prefix, unlike getDataSharingEntryForPartner, which
     * takes numeric monitor and partner ids.
     */
    @GET("data_sharing/{monitor_serial}")
    suspend fun getDataSharingEntries(@Path("monitor_serial") monitorSerial: String): List<DataSharingEntry>

    @GET("app/monitors/{monitor_id}/data_sharing/{partner_id}")
    suspend fun getDataSharingEntryForPartner(
        @Path("monitor_id") monitorId: Int?,
        @Path("partner_id") partnerId: Int?,
    ): DataSharingEntry

    /**
     * consent_enabled is nullable: true is sent as consent_enabled=true, and null leaves the form
     * body empty.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/data_sharing/{partner_id}")
    suspend fun updateDataSharingConsent(
        @Path("monitor_id") monitorId: Int?,
        @Path("partner_id") partnerId: Int?,
        @Field("consent_enabled") otherType: Boolean?
    ): DataSharingEntry
}
