/*
 * Declares the client's HTTP endpoints as Retrofit methods, and each method returns a lazy Call
 * that sends nothing until the caller runs execute() or enqueue(). The annotations alone set the
 * request shape: @Path values fill URL segments, @Query values go into the query string, @Field
 * and @FieldMap values build a form body in @FormUrlEncoded methods, and @Body sends a
 * caller-built RequestBody or an object turned into a body by the registered converter. A null
 * @Query or @Field argument is left out of the request, while a null @Path argument makes Retrofit
 * throw when the request is built. Replies are converted into the model type named in each Call or
 * handed back raw as ResponseBody.
 */
package com.brasarix.androidclient.network.http

import com.brasarix.androidclient.model.AuthResponse
import com.brasarix.androidclient.model.CompareResult
import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.model.ControlResponse
import com.brasarix.androidclient.model.DataSharingEntry
import com.brasarix.models.Device
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.model.DeviceNotifications
import com.brasarix.androidclient.model.DeviceTypesResult
import com.brasarix.models.DevicesOverview
import com.brasarix.androidclient.model.ElectricityCost
import com.brasarix.models.GoalEvent
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary
import com.brasarix.models.HistoryOverview
import com.brasarix.models.HistoryUsage
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.MonitorAttributes
import com.brasarix.androidclient.model.MonitorAttributesOptions
import com.brasarix.models.MonitorResponse
import com.brasarix.androidclient.model.MonitorSetupCheck
import com.brasarix.models.MonitorStatus
import com.brasarix.androidclient.model.NetDeviceState
import com.brasarix.models.NewDeviceEvent
import com.brasarix.androidclient.model.NotificationSettings
import com.brasarix.androidclient.model.RateZones
import com.brasarix.androidclient.model.SolarSystemSpecs
import com.brasarix.androidclient.model.Tags
import com.brasarix.timeline.model.TimelineResult
import com.brasarix.androidclient.model.UserDeviceTypeInfo
import com.brasarix.androidclient.model.UserSettingsResult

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
 * Retrofit interface for the REST API endpoints.
 */
interface SenseRestService {

    /**
     * APP AUTH TOKEN LOGIN
     */
    @FormUrlEncoded
    @POST("authenticate")
    fun login(
            @Field("email") email: String?,
            @Field("password") password: String?
    ): Call<AuthResponse>

    /**
     * Takes no arguments, so the request carries only the path plus whatever the underlying client
     * adds to every call; it returns the same AuthResponse shape as login, so callers can handle
     * both replies the same way.
     */
    @POST("authenticate_token")
    fun authenticateToken(): Call<AuthResponse>

    /**
     * Logout is a GET with no parameters, yet it still returns AuthResponse rather than a raw
     * body, so the reply goes through the same converter as login.
     */
    @GET("logout")
    fun logout(): Call<AuthResponse>

    /**
     * Every field is nullable and any null one is dropped from the form, so a caller can omit the
     * install test result or the consent lists. isSubscribed is sent as "true" or "false" under
     * mailing_list. The two consent fields take already-joined strings, so the caller must format
     * the partner id lists.
     */
    @FormUrlEncoded
    @POST("register")
    fun register(
            @Field("email") email: String?,
            @Field("password") password: String?,
            @Field("monitor_serial") serial: String?,
            @Field("time_zone") timeZone: String?,
            @Field("install_test_result") installTestResult: String?,
            @Field("mailing_list") isSubscribed: Boolean?,
            @Field("consent_enabled") enabledPartnerIds: String?,
            @Field("consent_disabled") disabledPartnerIds: String?
    ): Call<AuthResponse>

    /**
     * Returns a raw ResponseBody, which the caller must read and close so the OkHttp connection is
     * released; the same holds for every other method here that returns ResponseBody.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    fun forgotPassword(
            @Field("email") email: String?
    ): Call<ResponseBody>

    /**
     * MONITOR INFO STUFF
     */
    @GET("public/monitors/{monitor_serial}/check_setup")
    fun getMonitorSetupCheck(@Path("monitor_serial") monitorSerial: String?): Call<MonitorSetupCheck>

    @GET("app/monitors/{monitor_id}/overview")
    fun getMonitorOverview(@Path("monitor_id") monitorId: Int?): Call<MonitorResponse>

    /**
     * Shares the monitor id rule with getMonitorOverview but returns MonitorStatus, a separate
     * model from the MonitorResponse that the overview uses.
     */
    @GET("app/monitors/{monitor_id}/status")
    fun getMonitorStatus(@Path("monitor_id") monitorId: Int?): Call<MonitorStatus>

    /**
     * A POST with no body and no fields; all it sends is the monitor id in the path, and the reply
     * comes back raw.
     */
    @POST("app/monitors/{monitor_id}/upgrade_monitor")
    fun upgradeMonitor(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * The path has no "app/" prefix and no leading slash, so Retrofit resolves it relative to the
     * base URL's path; a leading "/" would replace the base path instead. If action is null the
     * form has no fields at all.
     */
    @FormUrlEncoded
    @POST("monitors/{monitor_id}/solar_setup")
    fun startSolarSetup(@Path("monitor_id") monitorId: Int?,
                        @Field("action") action: String?): Call<ResponseBody>
    /**
     * TIMELINE ITEMS
     */
    @GET("users/{user_id}/timeline")
    fun getTimelineData(
            @Path("user_id") userID: Int?,
            @Query("n_items") numberOfItems: Int,
            @Query("prior_to_item") priorToItem: String? = null,
            @Query("device_id") deviceId: String? = null,
            @Query("rollup") rollup: Boolean): Call<TimelineResult>

    /**
     * DEVICES
     */
    @GET("app/monitors/{monitor_id}/devices/overview")
    fun getAllDevices(@Path("monitor_id") monitorId: Int?): Call<DevicesOverview>

    /**
     * Reads the inventory that postDeviceInventory writes to the same path; both methods return
     * DeviceInventory.
     */
    @GET("app/monitors/{monitor_id}/device_inventory")
    fun getDeviceInventory(@Path("monitor_id") monitorId: Int?): Call<DeviceInventory>

    /**
     * The RequestBody is sent as given, so its content type and encoding are chosen by whoever
     * builds it, not by this interface.
     */
    @POST("app/monitors/{monitor_id}/device_inventory")
    fun postDeviceInventory(@Path("monitor_id") monitorId: Int?, @Body body: RequestBody): Call<DeviceInventory>

    /**
     * deviceId is a String and Retrofit URL-encodes it before placing it in the path, so ids with
     * reserved characters still form one segment.
     */
    @GET("app/monitors/{monitor_id}/devices/{device_id}")
    fun getDeviceDetails(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?): Call<DeviceDetails>

    /**
     * Uses the same URL as getDeviceDetails and saveDevice; only the HTTP method tells the server
     * to delete.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}")
    fun deleteDevice(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?): Call<ResponseBody>

    /**
     * Posts to the same URL as saveAlwaysOnDevice but sends a different field set. Only non-null
     * fields go into the form; for example, passing null for notes leaves the notes key out of the
     * body rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    fun saveDevice(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("user_device_type") userDeviceType: String?,
            @Field("name") name: String?,
            @Field("name_user_guess") nameUserGuess: Boolean?,
            @Field("make") make: String?,
            @Field("model") model: String?,
            @Field("location") location: String?,
            @Field("user_control_lock") isUserControlLock: Boolean?,
            @Field("notes") notes: String?,
            @Field("standby_threshold_watt") standbyThresholdWatt: Int?,
            @Field("standby_hysteresis_sec") standbyHysteresisSec: Int?): Call<DeviceDetails>

    /**
     * Unlike the other device calls it uses the "monitors/" path without "app/". wattage is a
     * non-null Int, so expected_ao_wattage is always sent, while the nullable text fields are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("monitors/{monitor_id}/devices/user_added_ao_device")
    fun addAlwaysOnDevice(
            @Path("monitor_id") monitorId: Int?,
            @Field("name") name: String?,
            @Field("user_device_type") type: String?,
            @Field("expected_ao_wattage") wattage: Int,
            @Field("make") make: String?,
            @Field("model") model: String?,
            @Field("location") location: String?): Call<ResponseBody>

    /**
     * Shares saveDevice's endpoint and DeviceDetails reply, but sends expected_ao_wattage as a
     * nullable Int, so it is left out when null, unlike in addAlwaysOnDevice.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}")
    fun saveAlwaysOnDevice(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("user_device_type") userDeviceType: String?,
            @Field("name") name: String?,
            @Field("make") make: String?,
            @Field("model") model: String?,
            @Field("location") location: String?,
            @Field("expected_ao_wattage") wattage: Int?): Call<DeviceDetails>

    //Search for a new Always-On device from the Sense database
    @GET("app/data/user_addable_devices/search")
    fun alwaysOnDeviceDatabaseSearch(@Query("search_term") searchTerm: String?): Call<List<Device>>

    /**
     * The devices field is one String, so any list of ids must be joined by the caller before the
     * call; the reply is parsed as a single Device.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/supersede")
    fun supersedeDeviceId(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("other_superseded") otherSelected: String?,
            @Field("devices") deviceIds: String?,
            @Field("type") otherType: String?): Call<Device>

    /**
     * Like supersedeDeviceId, the devices field takes a pre-joined String, and a null value leaves
     * the form with no fields.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/merge")
    fun mergeDevices(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("devices") devices: String?): Call<Device>

    /**
     * Takes no monitor or user id, so the reply is the same for any monitor.
     */
    @GET("app/monitors/devicetypes")
    fun deviceTypes(): Call<DeviceTypesResult>

    /**
     * A null type drops the query parameter, so the request goes to the bare info path.
     */
    @GET("app/monitors/devicetypes/info")
    fun getDeviceTypeInfo(@Query("type") type: String?): Call<UserDeviceTypeInfo>

    /**
     * Fetches the choices that go with the values getMonitorAttributes returns and
     * postMonitorAttributes sends.
     */
    @GET("app/monitors/attributes/options")
    fun monitorAttributesOptions(): Call<MonitorAttributesOptions>

    /**
     * Reads the same resource that postMonitorAttributes writes; both parse a MonitorAttributes
     * reply.
     */
    @GET("app/monitors/{monitor_id}/attributes")
    fun getMonitorAttributes(
            @Path("monitor_id") monitorId: Int?): Call<MonitorAttributes>

    /**
     * Each nullable argument that is null is omitted from the form, so a caller can send only the
     * attributes it sets. Numbers use their string form, for example a cost of 0.12 is sent as
     * "0.12" and cycleStart 5 as "5"; numberOfOccupants is already a String and is sent unchanged.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/attributes")
    fun postMonitorAttributes(
            @Path("monitor_id") monitorId: Int?,
            @Field("name") name: String?,
            @Field("state") state: String?,
            @Field("cost") cost: Double?,
            @Field("cycle_start") cycleStart: Int?,
            @Field("basement_type") basementType: String?,
            @Field("home_size_type") homeSizeType: String?,
            @Field("home_type") homeType: String?,
            @Field("number_of_occupants") numberOfOccupants: String?,
            @Field("occupancy_type") occupancyType: String?,
            @Field("year_built_type") yearBuiltType: String?,
            @Field("postal_code") postalCode: String?,
            @Field("sell_back_rate") sellBackRate: Double?,
            @Field("show_cost") showCost: Boolean?,
            @Field("solar_tou_enabled") solarTimeOfUseEnabled: Boolean?
    ): Call<MonitorAttributes>

    /**
     * Rate zone reads, creates, updates and deletes all return the full RateZones model, so
     * callers can refresh their list from any of these replies.
     */
    @GET("app/monitors/{monitor_id}/rate_zones")
    fun getRateZones(@Path("monitor_id") monitorId: Int?): Call<RateZones>

    /**
     * Creates a zone under the monitor; the time and date fields and daysEnabled are strings sent
     * as given, so their format comes from the caller.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/rate_zones")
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
     * rateZoneId is a non-null Int here, while deleteRateZone takes Int?; the field set matches
     * newRateZone, and null fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/rate_zones/{rate_zone_id}")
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
     * A DELETE with no body whose reply is still parsed as RateZones.
     */
    @DELETE("app/monitors/{monitor_id}/rate_zones/{rate_zone_id}")
    fun deleteRateZone(
            @Path("monitor_id") monitorId: Int?,
            @Path("rate_zone_id") rateZoneId: Int?
    ): Call<RateZones>

    /**
     * HISTORY STUFF
     */
    @GET("app/history/trends")
    fun getHistoryOverview(
            @Query("monitor_id") monitorId: Int?,
            @Query("scale") scale: String?,
            @Query("start") start: String?,
            @Query("device_id") deviceId: String?
    ): Call<HistoryOverview>

    /**
     * Each null query argument is dropped, so leaving out frames or deviceId sends only the
     * remaining parameters; a non-null frames value of 7 appears as frames=7.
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
     * Here the monitor id goes in the query string, not the path, so a null id drops it instead of
     * making Retrofit throw.
     */
    @GET("app/history/comparisons")
    fun getCompareResult(@Query("monitor_id") monitorId: Int?): Call<CompareResult>

    /**
     * OAUTH2 AND INTEGRATIONS
     */
    @GET("integrations/oauth/authorize/nest")
    fun getNestAuthUri(
            @Query("monitor_id") monitorId: Int?,
            @Query("platform") platform: String?
    ): Call<ResponseBody>

    /**
     * Same shape as getNestAuthUri under a different provider path; the reply is raw, so the
     * caller must read and close it.
     */
    @GET("integrations/oauth/authorize/ecobee")
    fun getEcobeeAuthUri(
            @Query("monitor_id") monitorId: Int?,
            @Query("platform") platform: String?
    ): Call<ResponseBody>

    /**
     * Returns a list, so a monitor with no integrations gives an empty list rather than an error
     * at this layer.
     */
    @GET("app/monitors/{monitor_id}/integrations")
    fun getIntegrations(@Path("monitor_id") monitorId: Int?): Call<List<IntegrationStatusItem>>

    @GET("app/monitors/{monitor_id}/integrations/{type}")
    fun getIntegration(
            @Path("monitor_id") monitorId: Int?,
            @Path("type") type: Tags.IntegrationType?
    ): Call<List<IntegrationStatusItem>>

    /**
     * Uses the fixed "hue" path segment, while integrationSetup puts the type in the path.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/integrations/hue")
    fun hueSetup(
            @Path("monitor_id") monitorId: Int?,
            @Field("access_token") token: String?,
            @Field("device_name") deviceName: String?,
            @Field("device_unique_id") deviceUniqueId: String?
    ): Call<IntegrationStatusItem>

    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/integrations/{type}")
    fun integrationSetup(
            @Path("monitor_id") monitorId: Int?,
            @Path("type") integrationType: Tags.IntegrationType?,
            @Field("device_unique_id") dummyValueToKeepHeader: String?
    ): Call<IntegrationStatusItem>

    //Works for all integrations
    @DELETE("app/monitors/{monitor_id}/integrations/{integration_id}")
    fun deleteIntegrationWithId(
            @Path("monitor_id") monitorId: Int?,
            @Path("integration_id") integrationId: Int?
    ): Call<ResponseBody>


    /**
     * DATA SHARING
     */
    @GET("data_sharing/{monitor_serial}")
    fun getDataSharingEntries(@Path("monitor_serial") monitorSerial: String?): Call<List<DataSharingEntry>>

    /**
     * Looks up a single entry by numeric monitor id and partner id, unlike getDataSharingEntries,
     * which uses the monitor serial and returns a list.
     */
    @GET("app/monitors/{monitor_id}/data_sharing/{partner_id}")
    fun getDataSharingEntryForPartner(
            @Path("monitor_id") monitorId: Int?,
            @Path("partner_id") partnerId: Int?
    ): Call<DataSharingEntry>

    /**
     * The Boolean parameter, named otherType, is sent as consent_enabled with the value "true" or
     * "false"; null leaves the form empty.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/data_sharing/{partner_id}")
    fun updateDataSharingConsent(
            @Path("monitor_id") monitorId: Int?,
            @Path("partner_id") partnerId: Int?,
            @Field("consent_enabled") otherType: Boolean?
    ): Call<DataSharingEntry>

    /**
     * APP NOTIFICATIONS (new toggles)
     */
    @GET("users/{user_id}/notifications")
    fun getNotificationSettings(@Path("user_id") userID: Int?,
                                @Query("monitor_id") monitorID: Int?): Call<NotificationSettings>

    /**
     * Each map entry becomes one form field whose value is the Boolean's string form, for example
     * mapOf("x" to true) sends x=true; the monitor id travels in the query string alongside the
     * form body.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/notifications")
    fun updateNotificationSettings(@Path("user_id") userID: Int?,
                                   @Query("monitor_id") monitorID: Int?,
                                   @FieldMap changedSettings: Map<String, Boolean>): Call<NotificationSettings>

    /**
     * Sends a caller-built RequestBody without form encoding, while getUserSettings reads the same
     * path and returns the same UserSettingsResult.
     */
    @POST("users/{user_id}/settings")
    fun updateUserSettings(@Path("user_id") userID: Int?,
                           @Body body: RequestBody): Call<UserSettingsResult>

    /**
     * The GET half of the settings pair; the user id must be non-null for the request to build.
     */
    @GET("users/{user_id}/settings")
    fun getUserSettings(@Path("user_id") userID: Int?): Call<UserSettingsResult>

    /**
     * DEVICE NOTIFICATIONS
     */
    @GET("app/monitors/{monitor_id}/devices/{device_id}/notifications")
    fun getDeviceNotifications(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?
    ): Call<DeviceNotifications>

    /**
     * Creation uses PUT on the collection path, while updateDeviceNotification uses POST on the
     * item path; duration is a Long and is sent as its decimal string.
     */
    @FormUrlEncoded
    @PUT("app/monitors/{monitor_id}/devices/{device_id}/notifications")
    fun createDeviceNotification(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("destination") destination: String?,
            @Field("state") state: String?,
            @Field("enabled") enabled: Boolean?,
            @Field("duration") duration: Long?
    ): Call<DeviceNotifications>

    /**
     * Takes the same fields as createDeviceNotification plus the notification id in the path, and
     * null fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/notifications/{device_notification_id}")
    fun updateDeviceNotification(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Path("device_notification_id") deviceNotificationId: Int?,
            @Field("destination") destination: String?,
            @Field("state") state: String?,
            @Field("enabled") enabled: Boolean?,
            @Field("duration") duration: Long?
    ): Call<DeviceNotifications>

    /**
     * Returns DeviceNotifications like the create and update calls, so the caller gets a parsed
     * reply model after deleting.
     */
    @DELETE("app/monitors/{monitor_id}/devices/{device_id}/notifications/{device_notification_id}")
    fun deleteDeviceNotification(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Path("device_notification_id") deviceNotificationId: Int?
    ): Call<DeviceNotifications>

    /**
     * APP NOTIFICATIONS (goal alerts)
     */
    @GET("app/monitors/{monitor_id}/pending_events/goals")
    fun getGoalAlerts(@Path("monitor_id") monitorId: Int?,
                      @Query("last_guid") lastGuid: String?): Call<List<GoalEvent>>

    /**
     * Mirrors getGoalAlerts: lastGuid is a query value and a null value drops it, so the request
     * carries only the monitor id.
     */
    @GET("app/monitors/{monitor_id}/pending_events/devices")
    fun getPendingDeviceEvents(@Path("monitor_id") monitorId: Int?,
                               @Query("last_guid") lastGuid: String?): Call<List<NewDeviceEvent>>

    // Usage notifications
    @GET("app/monitors/{monitor_id}/predicate_notifications/help")
    fun getUsageNotificationStats(
            @Path("monitor_id") monitorId: Int?,
            @Query("time_constraint") timeConstraint: String?,
            @Query("measurement") measurement: String?,
            @Query("unit") unit: String?,
            @Query("devices") deviceName: String?
    ): Call<GoalNotificationsStats>

    /**
     * Lists the monitor's predicate notifications; createUsageNotification and the update and
     * delete calls below act on the same resource path.
     */
    @GET("app/monitors/{monitor_id}/predicate_notifications")
    fun getPredicateNotifications(
            @Path("monitor_id") monitorId: Int?
    ): Call<GoalNotifications>

    /**
     * The item is turned into the request body by the registered converter, and fetchAll is a
     * non-null Boolean, so fetch_all=true or fetch_all=false is always added to the query.
     */
    @POST("app/monitors/{monitor_id}/predicate_notifications")
    fun createUsageNotification(
            @Path("monitor_id") monitorId: Int?,
            @Query("fetch_all") fetchAll: Boolean,
            @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotifications>

    /**
     * Same endpoint as createUsageNotification but with no fetch_all parameter, and the reply is
     * parsed as a single GoalNotificationsItem instead of the whole GoalNotifications.
     */
    @POST("app/monitors/{monitor_id}/predicate_notifications")
    fun updateUsageNotification(
            @Path("monitor_id") monitorId: Int?,
            @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotificationsItem>

    /**
     * The fixed query in the URL string always sends fetch_all=true, so this behaves like
     * createUsageNotification with fetchAll set to true and parses the full GoalNotifications.
     */
    @POST("app/monitors/{monitor_id}/predicate_notifications?fetch_all=true")
    fun updateUsageNotificationFetchAll(
            @Path("monitor_id") monitorId: Int?,
            @Body notificationsItem: GoalNotificationsItem
    ): Call<GoalNotifications>

    /**
     * fetchAll is required and always sent as a query value, and the reply is parsed as
     * GoalNotifications.
     */
    @DELETE("app/monitors/{monitor_id}/predicate_notifications/{notification_id}")
    fun deleteUsageNotification(@Path("monitor_id") monitorId: Int?,
                                @Path("notification_id") notificationId: Int?,
                                @Query("fetch_all") fetchAll: Boolean): Call<GoalNotifications>

    /**
     * Reads a progress summary under the predicate notifications path and returns GoalsSummary
     * rather than the notification list.
     */
    @GET("app/monitors/{monitor_id}/predicate_notifications/progress")
    fun getNotificationsSummary(@Path("monitor_id") monitorId: Int?): Call<GoalsSummary>

    /**
     * DEVICE CONTROL
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/control")
    fun deviceControl(
            @Path("monitor_id") monitorId: Int?,
            @Path("device_id") deviceId: String?,
            @Field("mode") mode: String?,
            @Field("intensity") intensity: Float?,
            @Field("temperature") temperature: Number?,
            @Field("temperature_unit") temperatureUnit: NetDeviceState.TemperatureUnit?,
            @Field("control_mode") controlMode: String?
    ): Call<ControlResponse>

    /**
     * A bodiless POST that is the on switch paired with disableNDT; both return raw bodies.
     */
    @POST("app/monitors/{monitor_id}/ndt/enable")
    fun enableNDT(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * Same shape as enableNDT on the matching disable path.
     */
    @POST("app/monitors/{monitor_id}/ndt/disable")
    fun disableNDT(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * A null location drops the only query parameter; the reply is a list and may be empty.
     */
    @GET("app/electricity_cost")
    fun getElectricityCost(@Query("location") location: String?): Call<List<ElectricityCost>>


    /**
     * MISC CALLS
     */
    @POST("app/monitors/{monitor_id}/ignore_aux_port")
    fun ignoreAuxPort(
            @Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * Uses the "monitors/" path without "app/" and adds the software version as a query value,
     * which is dropped when null, next to a caller-built body.
     */
    @POST("monitors/{monitor_id}/network_tests")
    fun getNetworkTestsFullResult(
            @Path("monitor_id") monitorId: Int?,
            @Query("monitorsw_ver") monitorSWVer: String?,
            @Body body: RequestBody): Call<ConnectionTestFullResult>

    /**
     * Takes the monitor serial instead of the id and sends no version query, but parses the same
     * ConnectionTestFullResult as getNetworkTestsFullResult.
     */
    @POST("public/monitors/{monitor_serial}/network_tests")
    fun getNetworkTestsFullResultPublic(@Path("monitor_serial") serial: String?,
                                        @Body body: RequestBody): Call<ConnectionTestFullResult>

    /**
     * A bodiless POST on the "monitors/" path without "app/"; the reply comes back raw.
     */
    @POST("monitors/{monitor_id}/start_btle")
    fun startBTLEOnMonitor(@Path("monitor_id") monitorId: Int?): Call<ResponseBody>

    /**
     * No path parameters, so the request depends only on the caller-built body.
     */
    @POST("setup/setup_logs")
    fun sendSetupLogs(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The monitor id goes in the form here, not the path, so a null monitor id is dropped from the
     * form instead of making Retrofit throw; only the user id must be non-null.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/feedback")
    fun sendFeedback(@Path("user_id") userId: Int?,
                     @Field("monitor_id") monitorId: Int?,
                     @Field("category") category: String?,
                     @Field("sub_category") subCategory: String?,
                     @Field("client") client: String?,
                     @Field("feedback") feedback: String?,
                     @Field("device_id") deviceId: String?
    ): Call<ResponseBody>


    /**
     * SOLAR SPECS
     */

    @GET("app/monitors/{monitor_id}/solar_specs")
    fun getSolarSystemSpecs(@Path("monitor_id") monitorId: Int?): Call<SolarSystemSpecs>

    /**
     * This and the two methods after it post to one solar_specs URL, and each sends a single
     * field, so a call changes only the value it carries; null sends an empty form.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    fun setSolarSpecsSystemRating(@Path("monitor_id") monitorId: Int?,
                                  @Field("system_rating") systemRating: Float?): Call<SolarSystemSpecs>

    /**
     * Sends only panel_count, for example 12 becomes panel_count=12, and parses the same
     * SolarSystemSpecs reply as the sibling setters.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    fun setSolarSpecsPanelCount(@Path("monitor_id") monitorId: Int?,
                                @Field("panel_count") numberOfPanels: Int?): Call<SolarSystemSpecs>

    /**
     * Sends only panel_rating as an Int string; the reply has the same model as the other solar
     * spec calls.
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/solar_specs")
    fun setSolarSpecsPanelRating(@Path("monitor_id") monitorId: Int?,
                                 @Field("panel_rating") nominalPanelRating: Int?): Call<SolarSystemSpecs>

    /**
     * Monitor Time Zone Task
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/timezone")
    fun setTimeZone(@Path("monitor_id") monitorId: Int?,
                    @Field("time_zone") timeZone: String?): Call<ResponseBody>

    /**
     * Reset Data Task
     */
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/reset_data")
    fun resetData(@Path("monitor_id") monitorId: Int?,
                  @Field("password") password: String?): Call<ResponseBody>


    /**
     * accountId is a non-null Long in the path, and a null password leaves the query parameter out
     * of the URL.
     */
    @DELETE("app/accounts/{account_id}")
    fun deleteAccount(@Path("account_id") accountId: Long,
                      @Query("password") password: String?): Call<ResponseBody>

}
