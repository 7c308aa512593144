/*
 * Implements SenseApiClient by forwarding each request to Retrofit services built once by
 * ServiceGenerator, and filling in the current monitor id or user id from AccountManager at the
 * moment of each call. Requests come in three styles. Suspend functions return the decoded result
 * directly. Callback methods enqueue a Call wrapped in DefaultOkHttpCallback. getHistoryUsage runs
 * synchronously on the calling thread. The save methods turn a set of change flags into nullable
 * arguments, so any field whose flag is absent is sent as null. The only mutable state is
 * pendingSolarCompleteRequest, which guards completeSolarSetup, plus a logout listener started at
 * construction that cancels in-flight calls.
 */
package com.brasarix.androidclient.network.http

import com.brasarix.account.AccountManager
import com.brasarix.connectiontest.ConnectionTestService
import com.brasarix.date.DateUtil
import com.brasarix.models.AccessTokenResponse
import com.brasarix.models.AuthResponse
import com.brasarix.models.AuthUriResponse
import com.brasarix.models.CompareResult
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.models.CumulativeUsage
import com.brasarix.models.DataGranularity
import com.brasarix.models.DataSharingEntry
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.DeviceInventory
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.models.DeviceTypesResult
import com.brasarix.models.DevicesOverview
import com.brasarix.models.EnergySources
import com.brasarix.models.FuelMix
import com.brasarix.models.GoalEvent
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary
import com.brasarix.models.GraphScale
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
import com.brasarix.models.Panel
import com.brasarix.models.Peak
import com.brasarix.models.RateZones
import com.brasarix.models.SenseError
import com.brasarix.models.SolarSystemSpecs
import com.brasarix.models.Tags
import com.brasarix.models.UserDeviceTypeInfo
import com.brasarix.models.UserSettingsResult
import com.brasarix.network.ApiListener
import com.brasarix.network.DefaultOkHttpCallback
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SenseRestService
import com.brasarix.network.ServiceGenerator
import com.brasarix.network.SessionManager
import com.brasarix.setup.montior.SetupViewModel
import com.brasarix.utils.JsonUtil

import java.io.IOException
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import kotlin.reflect.typeOf

/**
 * One instance serves the whole dependency graph. The injected coroutineScope hosts the logout
 * listener launched in init, so that listener lives exactly as long as the scope stays active.
 */
@Singleton
class SenseApiClientImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val accountManager: AccountManager,
    private val json: Json,
    private val coroutineScope: CoroutineScope
) : SenseApiClient {
    /**
     * Both services are created once, at construction. Monitor-scoped methods still read
     * accountManager.monitorId on every call, so a change of monitor applies to the next request
     * without rebuilding the services.
     */
    private var restService = serviceGenerator.createService(SenseRestService::class.java)
    /**
     * In this class only getConnectionTestFullResult uses this service. It serves both the
     * logged-in and the public connection-test endpoints.
     */
    private var connectionTestService = serviceGenerator.createService(
        ConnectionTestService::class.java
    )

    /**
     * Set to true when completeSolarSetup sends its request and cleared in either outcome
     * callback. While it is true, further completeSolarSetup calls do nothing and their listeners
     * are never invoked.
     */
    override var pendingSolarCompleteRequest = false

    init {
        // The collector runs until coroutineScope is cancelled. Only UserLoggedOut triggers
        // cancellation; every other account event is ignored.
        coroutineScope.launch {
            accountManager.events.collect {
                if (it == SessionManager.Event.UserLoggedOut) {
                    cancelCalls()
                }
            }
        }
    }

    // Decodes a server error body, logging and returning null when it cannot be parsed
    private fun parseSenseError(responseString: String): SenseError? {
        return try {
            // The nullable serializer lets a literal JSON null body decode to null instead of
            // throwing. This uses JsonUtil.jsonInstance rather than the injected json, so the two
            // configurations can differ.
            JsonUtil.jsonInstance.decodeFromString(SenseError.serializer().nullable, responseString)
        } catch (e: SerializationException) {
            Timber.e(e, "Cannot parse a ${typeOf<SenseError?>()} from the json string $responseString")
            null
        }
    }

    override fun cancelCalls() {
        // This delegates to serviceGenerator, so it affects every call that generator tracks, not
        // only calls made through this client. It is also the method the logout listener in init
        // invokes.
        serviceGenerator.cancelAllCalls()
    }

    override suspend fun getHistoryOverview(
        deviceId: String?,
        scale: GraphScale,
        dateString: String
    ): HistoryOverview {
        // scale is non-null, so scale?.name always yields the enum constant's name, and that name
        // string is what reaches the service. deviceId is passed through unchanged, including
        // null.
        return restService.getHistoryOverview(
            monitorId = accountManager.monitorId,
            scale = scale?.name,
            dateString = dateString,
            deviceId = deviceId
        )
    }

    override suspend fun getCumulativeEnergyUsage(): CumulativeUsage {
        return restService.getCumulativeEnergyUsage(accountManager.monitorId)
    }

    /**
     * Runs the request on the calling thread with execute() and reports through the listener
     * before returning. Callers must therefore stay off the Android main thread, where blocking
     * network IO is rejected. The Call returned has already been executed, so executing or
     * enqueuing it again fails; it is useful only for inspection.
     */
    override fun getHistoryUsage(
        deviceId: String,
        granularity: DataGranularity,
        instant: Instant?,
        nFrames: Int?,
        listener: ApiListener<HistoryUsage>
    ): Call<HistoryUsage> {
        // A null instant stays null, and a non-null one is formatted by DateUtil.getDateString.
        // The granularity is sent by enum name, and nFrames is passed as given.
        val historyUsage = restService.getHistoryUsage(
            accountManager.monitorId,
            granularity?.name,
            instant?.let { DateUtil.getDateString(it) },
            nFrames,
            deviceId
        )
        // The try also wraps the listener callbacks. If onSuccess throws anything other than an
        // IOException, the general catch below logs it and then calls onError(null), so that
        // listener sees both callbacks.
        try {
            val response = historyUsage.execute()
            if (response.isSuccessful) {
                // Any 2xx status counts as success, and the body is handed over even when it is
                // null.
                listener.onSuccess(response.body())
            } else {
                var responseString: String? = null
                // use() closes the error body once it has been read. If reading fails,
                // responseString stays null and the listener gets onError(null) instead of a
                // parsed error.
                response.errorBody()?.use {
                    try {
                        responseString = it.string()
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
                // A body that cannot be decoded also yields null, because parseSenseError logs the
                // failure and returns null. Either way, onError is called exactly once on this
                // path.
                listener.onError(
                    responseString?.let {
                        parseSenseError(
                            it
                        )
                    }
                )
            }
        } catch (e: IOException) {
            // execute() reports network failures as IOException. These are logged at debug level
            // rather than as errors, and the listener gets no error details.
            Timber.d(e)
            listener.onError(null)
        } catch (e: Exception) {
            // Any other failure is logged and the listener gets onError(null)
            Timber.wtf(e)
            listener.onError(null)
        }
        return historyUsage
    }

    override suspend fun getDeviceTypes(): DeviceTypesResult {
        return restService.deviceTypes()
    }

    override suspend fun getAllDevices(): DevicesOverview {
        return restService.getAllDevices(monitorId = accountManager.monitorId)
    }

    @Deprecated("Use suspending version")
    override fun getDeviceDetailsAsync(
        deviceId: String?,
        listener: ApiListener<DeviceDetails>
    ) {
        restService.getDeviceDetailsAsync(
            accountManager.monitorId,
            deviceId
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override suspend fun getDeviceDetails(deviceId: String?): DeviceDetails {
        return restService.getDeviceDetails(
            monitorId = accountManager.monitorId,
            deviceId = deviceId
        )
    }

    /**
     * Builds one update request from updatedDevice, where each device field is sent only when its
     * ChangeFlag is present. notes, standbyHysteresisSec and standbyThresholdWatt bypass the flags
     * and are always forwarded as given. If updatedDevice is null, every flag-derived value is
     * null.
     */
    override suspend fun saveDevice(
        deviceId: String?,
        updatedDevice: Device?,
        notes: String?,
        standbyHysteresisSec: Int?,
        standbyThresholdWatt: Int?,
        changeFlags: Set<Device.ChangeFlag>?
    ): DeviceDetails {
        val id = accountManager.monitorId
        // changeFlags?.contains yields Boolean?, so == true treats a null flag set the same as an
        // absent flag. With changeFlags = {ChangeFlagName} and a device named "Fridge", only name
        // becomes "Fridge", and category, make, model and every other flagged field stay null.
        val category = if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagUserDeviceType) == true)
            updatedDevice?.userDeviceType?.type else null
        val name = if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagName) == true)
            updatedDevice?.name else null
        val nameUserGuess = if (changeFlags?.contains(
                Device.ChangeFlag.ChangeFlagNameUserGuess
            ) == true
        ) updatedDevice?.tags?.isNameUserGuess else null
        val manufacturer = if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagMake) == true)
            updatedDevice?.make else null
        val model = if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagModel) == true)
            updatedDevice?.model else null
        val location = if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagLocation) == true)
            updatedDevice?.location else null
        val userControlLock =
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagUserControlLock) == true)
                // The lock value comes from the isUserControlLock() method, not from a property,
                // and it is sent as controlLock.
                updatedDevice?.isUserControlLock() else null
        val relayCircuit =
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagRelayCircuitPosition) == true)
                // The relay's circuit position, read from tags.relayParameters, is what the
                // service receives as circuitNumber.
                updatedDevice?.tags?.relayParameters?.circuitPosition else null
        val deviceListAllowed =
            if (changeFlags?.contains(Device.ChangeFlag.ChangeDeviceListAllowed) == true)
                updatedDevice?.tags?.userShowInDeviceList else null
        // The two visibility flags are read from the device's tags. A null tags object sends null
        // even when the flag is set.
        val bubbleAllowed = if (changeFlags?.contains(Device.ChangeFlag.ChangeBubbleAllowed) == true)
            updatedDevice?.tags?.userShowBubble else null
        return restService.saveDevice(
            monitorId = id,
            deviceId = deviceId,
            category = category,
            name = name,
            nameUserGuess = nameUserGuess,
            manufacturer = manufacturer,
            model = model,
            location = location,
            controlLock = userControlLock,
            notes = notes,
            standbyThresholdWatt = standbyThresholdWatt,
            standbyHysteresisSec = standbyHysteresisSec,
            circuitNumber = relayCircuit,
            bubbleAllowed = bubbleAllowed,
            deviceListAllowed = deviceListAllowed
        )
    }

    override suspend fun updateRestorePower(
        deviceId: String?,
        restoreRequestedState: Boolean?
    ): DeviceDetails {
        return restService.updateRestorePower(
            monitorId = accountManager.monitorId,
            deviceId = deviceId,
            restoreRequestedState = restoreRequestedState
        )
    }

    override suspend fun updateRestorePowerOnBackup(
        deviceId: String?,
        restoreRequestedStateOnBackup: Boolean?
    ): DeviceDetails {
        return restService.updateRestorePowerOnBackup(
            monitorId = accountManager.monitorId,
            deviceId = deviceId,
            restoreRequestedStateOnBackup = restoreRequestedStateOnBackup
        )
    }

    /**
     * Follows the same flag-to-argument rule as saveDevice, but covers fewer fields and adds
     * ChangeFlagAlwaysOnWattage. Flags such as ChangeFlagUserControlLock or ChangeBubbleAllowed
     * have no effect here. The device id comes from updatedDevice itself rather than from a
     * separate argument.
     */
    override suspend fun saveAlwaysOnDevice(
        updatedDevice: Device,
        changeFlags: Set<Device.ChangeFlag>
    ): DeviceDetails {
        return restService.saveAlwaysOnDevice(
            accountManager.monitorId,
            updatedDevice.id,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagUserDeviceType) == true)
                updatedDevice.userDeviceType?.type else null,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagName) == true)
                updatedDevice.name else null,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagMake) == true)
                updatedDevice.make else null,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagModel) == true)
                updatedDevice.model else null,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagLocation) == true)
                updatedDevice.location else null,
            if (changeFlags?.contains(Device.ChangeFlag.ChangeFlagAlwaysOnWattage) == true)
                updatedDevice.alwaysOnWattage else null
        )
    }

    @Deprecated("Use suspending version")
    override fun deleteDeviceAsync(
        deviceId: String?,
        listener: ApiListener<ResponseBody>
    ) {
        restService.deleteDeviceAsync(
            accountManager.monitorId,
            deviceId
        ).enqueue(DefaultOkHttpCallback(listener))
    }

    override suspend fun deleteDevice(deviceId: String?) {
        restService.deleteDevice(
            monitorId = accountManager.monitorId,
            deviceId = deviceId
        )
    }

    /**
     * The merged ids travel as one comma-joined string; for example {"a", "b"} becomes "a,b". A
     * null set sends null.
     */
    override suspend fun mergeDevices(deviceId: String?, mergedDevices: Set<String>?): Device {
        return restService.mergeDevices(
            monitorId = accountManager.monitorId,
            deviceId = deviceId,
            ids = mergedDevices?.joinToString(separator = ",")
        )
    }

    override suspend fun getPendingDeviceEvents(
        lastGuid: String
    ): List<NewDeviceEvent> {
        // Passes the caller's lastGuid marker through unchanged. This method does not track or
        // store any marker between calls.
        return restService.getPendingDeviceEvents(
            accountManager.monitorId,
            lastGuid
        )
    }

    override suspend fun getDeviceNotifications(deviceId: String): DeviceNotifications {
        return restService.getDeviceNotifications(
            accountManager.monitorId,
            deviceId
        )
    }

    override suspend fun updateDeviceNotification(
        deviceId: String?,
        deviceNotification: DeviceNotificationsItem?
    ): DeviceNotifications {
        // Items flagged as new go to the create endpoint without an id, and all others go to
        // update with their id. A null item falls into the update branch, with every argument
        // null.
        return if (deviceNotification?.isNewDeviceNotification == true) {
            // The smart cast after the == true check makes deviceNotification non-null here, which
            // is why no safe calls are needed in this branch.
            restService.createDeviceNotification(
                accountManager.monitorId,
                deviceId,
                deviceNotification.destination?.value,
                deviceNotification.state?.value,
                deviceNotification.isEnabled,
                deviceNotification.duration
            )
        } else {
            restService.updateDeviceNotification(
                accountManager.monitorId,
                deviceId,
                deviceNotification?.id,
                deviceNotification?.destination?.value,
                deviceNotification?.state?.value,
                deviceNotification?.isEnabled,
                deviceNotification?.duration
            )
        }
    }

    override suspend fun deleteDeviceNotification(
        deviceId: String?,
        deviceNotification: DeviceNotificationsItem?
    ): DeviceNotifications {
        // A null item sends a null notification id. The result is the device's notification
        // collection, not the single deleted item.
        return restService.deleteDeviceNotification(
            monitorId = accountManager.monitorId,
            deviceId = deviceId,
            notificationId = deviceNotification?.id
        )
    }

    override fun getMonitorSetupCheck(monitorSerial: String, listener: ApiListener<MonitorSetupCheck>) {
        // Keyed by the monitor serial passed in, not by the account's monitor id, so it does not
        // depend on AccountManager state.
        restService.getMonitorSetupCheck(monitorSerial).enqueue(DefaultOkHttpCallback(listener))
    }

    override fun startBTLEOnMonitor(listener: ApiListener<ResponseBody>?) {
        restService.startBTLEOnMonitor(accountManager.monitorId)
            .enqueue(DefaultOkHttpCallback(listener))
    }

    /**
     * Reports outcomes through a listener typed ApiListener<*>, so success is always delivered as
     * onSuccess(null). onComplete fires first on every HTTP response, whether successful or not,
     * but it is not called from onFailure.
     */
    override fun solarSetupAction(listener: ApiListener<*>?, action: String) {
        restService.startSolarSetup(accountManager.monitorId, action).enqueue(
            object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // onComplete runs before the body is inspected, so a listener sees it ahead of
                    // any onSuccess or onError from this response.
                    listener?.onComplete()
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()
                            // Only a JSON body whose "status" equals "ok" reports success, and
                            // always with a null result. Any other status, or a JSON or read
                            // error, gives the listener onError(null).
                            if ("ok" == JSONObject(responseBody!!.string()).getString("status")) {
                                listener?.onSuccess(null)
                            } else {
                                listener?.onError(null)
                            }
                        } catch (e: JSONException) {
                            Timber.d(e)
                            listener?.onError(null)
                        } catch (e: IOException) {
                            Timber.d(e)
                            listener?.onError(null)
                        }
                    } else {
                        // The error body is read inside use() so that it is closed. A read failure
                        // leaves responseString null, and the listener then gets onError(null).
                        var responseString: String? = null
                        response.errorBody()?.use {
                            try {
                                responseString = it.string()
                            } catch (e: IOException) {
                                Timber.e(e)
                            }
                        }
                        // A parsed SenseError is delivered only when the body was read and a
                        // listener exists. A body that fails to parse still arrives as
                        // onError(null) through parseSenseError.
                        if (responseString != null && listener != null) {
                            listener.onError(
                                responseString?.let {
                                    parseSenseError(
                                        it
                                    )
                                }
                            )
                        } else {
                            listener?.onError(null)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Transport-level failures never reach onComplete. They are logged at error
                    // level and reported as onError(null).
                    Timber.e(t)
                    listener?.onError(null)
                }
            }
        )
    }

    /**
     * A single-flight wrapper around solarSetupAction with the Complete action. On success, the
     * account is marked solar-configured before the flag is cleared and the caller is notified.
     * The result forwarded to the caller is always null, because solarSetupAction only ever
     * reports onSuccess(null).
     */
    override fun completeSolarSetup(listener: ApiListener<AuthResponse>?) {
        // This check and the assignment below are not atomic. A second call made while a request
        // is pending returns silently and never calls its listener.
        if (!pendingSolarCompleteRequest) {
            pendingSolarCompleteRequest = true
            solarSetupAction(
                object : ApiListener<AuthResponse?> {
                    override fun onSuccess(result: AuthResponse?) {
                        // setMonitorSolarConfigured runs before the caller's onSuccess, so the
                        // account state is already updated when the caller reacts.
                        accountManager.setMonitorSolarConfigured()
                        pendingSolarCompleteRequest = false
                        listener?.onSuccess(result)
                    }

                    override fun onError(error: SenseError?) {
                        // The flag is cleared on every error path, including network failure, so a
                        // later retry can send a new request.
                        pendingSolarCompleteRequest = false
                        listener?.onError(error)
                    }
                },
                SetupViewModel.SolarActionParam.Complete.action
            )
        }
    }

    override fun upgradeMonitor(listener: ApiListener<ResponseBody>) {
        restService.upgradeMonitor(accountManager.monitorId).enqueue(
            DefaultOkHttpCallback(
                listener
            )
        )
    }

    override suspend fun getMonitorStatus(): MonitorStatus {
        return restService.getMonitorStatus(accountManager.monitorId)
    }

    override suspend fun changeNDTStatus(isEnabled: Boolean) {
        // Enabling and disabling use two separate endpoints, chosen here by the flag rather than
        // sent as a parameter.
        if (isEnabled) {
            restService.enableNDT(accountManager.monitorId)
        } else {
            restService.disableNDT(accountManager.monitorId)
        }
    }

    override suspend fun getNotificationSettings(): NotificationSettings {
        // Notification settings are scoped to both the user and the monitor, so both ids are read
        // from AccountManager.
        return restService.getNotificationSettings(
            accountManager.userId(),
            accountManager.monitorId
        )
    }

    override suspend fun updateNotificationSettings(settings: Map<String, Boolean>): NotificationSettings {
        // The map is forwarded as is; this method neither filters nor merges it.
        return restService.updateNotificationSettings(
            accountManager.userId(),
            accountManager.monitorId,
            settings
        )
    }

    override suspend fun getMonitorOverview(): MonitorResponse {
        return restService.getMonitorOverview(accountManager.monitorId)
    }

    /**
     * Keyed by the serial passed in, not by the account's monitor id.
     */
    override suspend fun getDataSharing(monitorSerial: String): List<DataSharingEntry> {
        return restService.getDataSharingEntries(monitorSerial)
    }

    override suspend fun getDataSharingEntryForPartner(partnerId: Int?): DataSharingEntry {
        return restService.getDataSharingEntryForPartner(accountManager.monitorId, partnerId)
    }

    override suspend fun updateDataSharingConsent(
        partnerId: Int?,
        consent: Boolean?
    ): DataSharingEntry {
        return restService.updateDataSharingConsent(
            accountManager.monitorId,
            partnerId,
            consent
        )
    }

    override suspend fun getDeviceInventory(): DeviceInventory {
        return restService.getDeviceInventory(accountManager.monitorId)
    }

    override suspend fun saveDeviceInventory(deviceInventory: DeviceInventory): DeviceInventory {
        return restService.postDeviceInventory(
            accountManager.monitorId,
            deviceInventory
        )
    }

    override fun getMonitorAttributes(listener: ApiListener<MonitorAttributes>?) {
        // The callback overload calls the deprecated endpoint method, while the suspend overload
        // below uses the current one.
        restService.getMonitorAttributesDeprecated(accountManager.monitorId).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override suspend fun getMonitorAttributes(): MonitorAttributes {
        return restService.getMonitorAttributes(accountManager.monitorId)
    }

    /**
     * Same flag rule as saveDevice: each attribute is sent only when its
     * MonitorAttributes.ChangeFlag is in changeFlags, and otherwise it is null.
     * resetSurveySections always passes through. With changeFlags = {Cost, ShowCost}, only cost
     * and showCost carry values in the request.
     */
    override suspend fun postMonitorAttributes(
        updateMonitorAttributes: MonitorAttributes,
        changeFlags: Set<MonitorAttributes.ChangeFlag>,
        resetSurveySections: Boolean?
    ): MonitorAttributes {
        val id = accountManager.monitorId
        // changeFlags is non-null here, so contains returns a plain Boolean and needs no == true
        // comparison.
        val name = if (changeFlags.contains(MonitorAttributes.ChangeFlag.Name))
            updateMonitorAttributes?.name else null
        val state = if (changeFlags.contains(MonitorAttributes.ChangeFlag.State))
            updateMonitorAttributes?.state else null
        val cost = if (changeFlags.contains(MonitorAttributes.ChangeFlag.Cost))
            updateMonitorAttributes?.cost else null
        val cycleStart = if (changeFlags.contains(MonitorAttributes.ChangeFlag.CycleStart))
            updateMonitorAttributes?.cycleStart else null
        val basementType = if (changeFlags.contains(MonitorAttributes.ChangeFlag.BasementType))
            // For the home-profile fields, the key properties are sent (basementTypeKey,
            // homeSizeKey, and so on) rather than any display values.
            updateMonitorAttributes?.basementTypeKey else null
        val homeSize = if (changeFlags.contains(MonitorAttributes.ChangeFlag.HomeSize))
            updateMonitorAttributes?.homeSizeKey else null
        val homeType = if (changeFlags.contains(MonitorAttributes.ChangeFlag.HomeType))
            updateMonitorAttributes?.homeTypeKey else null
        val occupantCount =
            if (changeFlags.contains(MonitorAttributes.ChangeFlag.NumberOfOccupants))
                updateMonitorAttributes?.numberOfOccupants else null
        val occupancyType = if (changeFlags.contains(MonitorAttributes.ChangeFlag.OccupancyType))
            updateMonitorAttributes?.occupancyTypeKey else null
        val yearBuiltType = if (changeFlags.contains(MonitorAttributes.ChangeFlag.YearBuiltType))
            updateMonitorAttributes?.yearBuiltTypeKey else null
        val postalCode = if (changeFlags.contains(MonitorAttributes.ChangeFlag.PostalCode))
            updateMonitorAttributes?.postalCode else null
        val sellBackRate = if (changeFlags.contains(MonitorAttributes.ChangeFlag.SellBackRate))
            updateMonitorAttributes?.sellBackRate else null
        val showCost = if (changeFlags.contains(MonitorAttributes.ChangeFlag.ShowCost))
            updateMonitorAttributes?.showCost else null
        val solarTimeOfUseEnabled =
            if (changeFlags.contains(MonitorAttributes.ChangeFlag.SolarTimeOfUse))
                updateMonitorAttributes?.solarTimeOfUseEnabled else null
        val toGridThreshold = if (changeFlags.contains(MonitorAttributes.ChangeFlag.ToGridThreshold))
            updateMonitorAttributes?.toGridThreshold else null
        // The panel is serialized to a JSON string with the injected json, and sent as a single
        // argument. A null panel sends null even when the Panel flag is set.
        val panelAttributes = if (changeFlags.contains(MonitorAttributes.ChangeFlag.Panel))
            updateMonitorAttributes?.panel?.let {
                json.encodeToString(Panel.serializer(), it)
            } else null
        val homeInfoSurveyProgress = if (changeFlags.contains(MonitorAttributes.ChangeFlag.HomeInfoSurvey))
            updateMonitorAttributes?.homeInfoSurveyProgress else null
        val deviceSurveyProgress = if (changeFlags.contains(MonitorAttributes.ChangeFlag.DeviceSurvey))
            updateMonitorAttributes?.deviceSurveyProgress else null
        return restService.postMonitorAttributes(
            id,
            name,
            state,
            cost,
            cycleStart,
            basementType,
            homeSize,
            homeType,
            occupantCount,
            occupancyType,
            yearBuiltType,
            postalCode,
            sellBackRate,
            showCost,
            solarTimeOfUseEnabled,
            toGridThreshold,
            panelAttributes,
            homeInfoSurveyProgress,
            deviceSurveyProgress,
            resetSurveySections
        )
    }

    override suspend fun getMonitorAttributesOptions(): MonitorAttributesOptions {
        // Not monitor-scoped; no account ids are read.
        return restService.monitorAttributesOptions()
    }

    override fun hueSetup(
        token: String,
        deviceName: String,
        macAddress: String,
        listener: ApiListener<IntegrationStatusItem>
    ) {
        restService.hueSetup(accountManager.monitorId, token, deviceName, macAddress).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun integrationSetup(
        listener: ApiListener<IntegrationStatusItem>,
        type: Tags.IntegrationType
    ) {
        // The third argument is always null from this method.
        restService.integrationSetup(accountManager.monitorId, type, null).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun getNestAuthUri(listener: ApiListener<ResponseBody>) {
        // The platform argument is fixed to "android", here and in getOhmConnectAuthUri.
        restService.getNestAuthUri(
            accountManager.monitorId,
            "android"
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override suspend fun getOhmConnectAuthUri(): AuthUriResponse {
        return restService.getOhmConnectAuthUri(
            accountManager.monitorId,
            "android"
        )
    }

    override suspend fun getOhmConnectAccessToken(): AccessTokenResponse {
        return restService.getOhmConnectAuthToken(accountManager.monitorId)
    }

    /**
     * Maps on to "active" and off to "off", then enqueues the request and returns the same Call so
     * that the caller can cancel it. The return is never null here despite the nullable type.
     */
    override fun deviceControlOnOff(
        deviceId: String,
        on: Boolean,
        brightness: Float?,
        listener: ApiListener<Void?>?
    ): Call<Void?>? {
        // This callback overload of deviceControl takes seven arguments, while the suspend
        // overload used below takes eight.
        return restService.deviceControl(
            accountManager.monitorId,
            deviceId,
            if (on) "active" else "off",
            brightness,
            null,
            null,
            null
        ).also {
            it.enqueue(DefaultOkHttpCallback(listener))
        }
    }

    override suspend fun deviceControlOnOff(
        deviceId: String,
        on: Boolean,
        brightness: Float?
    ) {
        // The trailing argument stays null here. identifyRelay uses that same position to pass
        // "start".
        restService.deviceControl(
            accountManager.monitorId,
            deviceId,
            if (on) "active" else "off",
            brightness,
            null,
            null,
            null,
            null
        )
    }

    override suspend fun deviceControlBrightness(
        deviceId: String,
        brightness: Float?
    ) {
        // The state is always sent as "active" together with the brightness, so this request
        // reports the device as on whenever it sets brightness.
        restService.deviceControl(
            accountManager.monitorId,
            deviceId,
            "active",
            brightness,
            null,
            null,
            null,
            null
        )
    }

    override fun getPredicateNotifications(listener: ApiListener<GoalNotifications>) {
        restService.getPredicateNotifications(accountManager.monitorId).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun getNotificationsSummary(listener: ApiListener<GoalsSummary>) {
        restService.getNotificationsSummary(accountManager.monitorId).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun getUsageNotificationsStats(
        listener: ApiListener<GoalNotificationsStats>,
        timeConstraint: GoalNotificationsItem.TimeConstraint,
        measurement: GoalNotificationsItem.Measurement,
        unit: GoalNotificationsItem.MeasurementUnit,
        deviceName: String
    ) {
        // The three goal enums are sent by constant name, together with the device name, to get
        // stats for one goal configuration.
        restService.getUsageNotificationStats(
            accountManager.monitorId,
            timeConstraint?.name,
            measurement?.name,
            unit?.name,
            deviceName
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun createUsageNotification(
        listener: ApiListener<GoalNotifications>,
        goalNotificationsItem: GoalNotificationsItem
    ) {
        // The created item is sent whole, and the listener receives the full GoalNotifications
        // collection rather than the new item alone.
        restService.createUsageNotification(
            accountManager.monitorId,
            true,
            goalNotificationsItem
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun updateUsageNotification(
        listener: ApiListener<GoalNotificationsItem>,
        goalNotificationsItem: GoalNotificationsItem
    ) {
        // Delivers only the updated item. updateUsageNotificationFetchAll below sends the same
        // item but returns the full collection.
        restService.updateUsageNotification(
            accountManager.monitorId,
            goalNotificationsItem
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun updateUsageNotificationFetchAll(
        listener: ApiListener<GoalNotifications>,
        goalNotificationsItem: GoalNotificationsItem
    ) {
        restService.updateUsageNotificationFetchAll(
            accountManager.monitorId,
            goalNotificationsItem
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun deleteUsageNotification(
        listener: ApiListener<GoalNotifications>,
        notificationId: Int
    ) {
        // The listener receives the remaining GoalNotifications collection after the deletion.
        restService.deleteUsageNotification(
            accountManager.monitorId,
            notificationId,
            true
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override suspend fun getGoalEvents(
        lastGuid: String
    ): List<GoalEvent> {
        // The GoalEvent list comes from the service's getGoalAlerts endpoint, given the caller's
        // lastGuid unchanged.
        return restService.getGoalAlerts(
            accountManager.monitorId,
            lastGuid
        )
    }

    override suspend fun getIntegrations(): List<IntegrationStatusItem> {
        return restService.getIntegrations(accountManager.monitorId)
    }

    override fun getIntegration(
        listener: ApiListener<List<IntegrationStatusItem>>,
        type: Tags.IntegrationType
    ) {
        // The listener receives a list even though a single integration type is requested.
        restService.getIntegration(accountManager.monitorId, type).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    @Deprecated("Use suspending version")
    override fun deleteIntegrationWithId(
        integrationId: Int?,
        listener: ApiListener<ResponseBody>?
    ) {
        restService.deleteIntegrationWithIdAsync(
            accountManager.monitorId,
            integrationId
        ).enqueue(DefaultOkHttpCallback(listener))
    }

    override suspend fun deleteIntegrationWithId(integrationId: Int?): ResponseBody {
        return restService.deleteIntegrationWithId(accountManager.monitorId, integrationId)
    }

    override suspend fun supersedeDeviceIds(
        deviceId: String?,
        isOtherSuperseded: Boolean?,
        deviceIds: Set<String>?,
        otherType: String?
    ): Device {
        // isOtherSuperseded.toString() turns a null Boolean into the string "null", and true into
        // "true". The ids are comma-joined, and a null set sends null.
        return restService.supersedeDeviceId(
            accountManager.monitorId,
            deviceId,
            isOtherSuperseded.toString(),
            deviceIds?.joinToString(","),
            otherType
        )
    }

    override suspend fun encompassDeviceIds(
        deviceId: String?,
        isOtherSuperseded: Boolean?,
        deviceIds: Set<String>?,
        otherType: String?
    ): Device {
        // Same argument shape as supersedeDeviceIds, including the "null" string for a null
        // isOtherSuperseded, but it calls the encompass endpoint instead.
        return restService.encompassDeviceId(
            accountManager.monitorId,
            deviceId,
            isOtherSuperseded.toString(),
            deviceIds?.joinToString(","),
            otherType
        )
    }

    override suspend fun getCompareResult(): CompareResult {
        return restService.getCompareResult(accountManager.monitorId)
    }

    override suspend fun getConnectionTestFullResult(
        monitorSerial: String,
        connectionTestResults: String,
        monitorSWVersion: String
    ): ConnectionTestFullResult {
        // This local json is only a media type. It shadows the injected Json field within this
        // method.
        val json = "application/json; charset=utf-8".toMediaType()
        val requestBody = connectionTestResults.toRequestBody(json)
        // connectionTestResults is sent as a raw JSON body. When logged in, the monitor-scoped
        // endpoint also receives the software version. Otherwise, the public endpoint is keyed by
        // serial, and monitorSWVersion is not sent.
        return if (accountManager.isLoggedIn()) {
            connectionTestService.getNetworkTestsFullResult(
                monitorId = accountManager.monitorId,
                monitorSWVer = monitorSWVersion,
                body = requestBody
            )
        } else {
            connectionTestService.getNetworkTestsFullResultPublic(
                serial = monitorSerial,
                body = requestBody
            )
        }
    }

    override suspend fun getSolarSystemSpecs(): SolarSystemSpecs {
        return restService.getSolarSystemSpecs(accountManager.monitorId)
    }

    override suspend fun setSolarSpecsSystemRating(systemRating: Float?): SolarSystemSpecs {
        return restService.setSolarSpecsSystemRating(
            accountManager.monitorId,
            systemRating
        )
    }

    override suspend fun setSolarSpecsPanelCount(panelCount: Int?): SolarSystemSpecs {
        return restService.setSolarSpecsPanelCount(accountManager.monitorId, panelCount)
    }

    override suspend fun setSolarSpecsPanelRating(panelRating: Int?): SolarSystemSpecs {
        return restService.setSolarSpecsPanelRating(accountManager.monitorId, panelRating)
    }

    /**
     * userSettingsJson is already serialized and goes out as the raw request body. The local json
     * shadows the injected Json field, just as in getConnectionTestFullResult.
     */
    override suspend fun updateUserSettings(userSettingsJson: String): UserSettingsResult {
        val json = "application/json; charset=utf-8".toMediaType()
        val requestBody = userSettingsJson?.toRequestBody(json)

        return restService.updateUserSettings(
            accountManager.userId(),
            requestBody
        )
    }
    override suspend fun getRateZones(): RateZones? {
        return restService.getRateZones(accountManager.monitorId)
    }

    /**
     * A null rateZoneId is passed to the service as is, and the listener receives the remaining
     * zones.
     */
    override fun deleteRateZone(rateZoneId: Int?, listener: ApiListener<RateZones>?) {
        restService.deleteRateZone(accountManager.monitorId, rateZoneId).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override fun saveRateZone(rateZone: RateZones.RateZone, listener: ApiListener<RateZones>?) {
        // The id is copied into a local so that the null check below smart-casts it to a non-null
        // Int for updateRateZone.
        val rateZoneId = rateZone.id
        // A zone with an id updates that zone, and one without an id creates a new zone. Both
        // branches send the same fields and share one enqueue with the same callback.
        if (rateZoneId != null) {
            restService.updateRateZone(
                accountManager.monitorId,
                rateZoneId,
                rateZone.name,
                rateZone.startDate,
                rateZone.endDate,
                rateZone.startTime,
                rateZone.endTime,
                rateZone.cost,
                rateZone.alert,
                rateZone.rollover,
                rateZone.daysEnabled
            )
        } else {
            restService.newRateZone(
                accountManager.monitorId,
                rateZone.name,
                rateZone.startDate,
                rateZone.endDate,
                rateZone.startTime,
                rateZone.endTime,
                rateZone.cost,
                rateZone.alert,
                rateZone.rollover,
                rateZone.daysEnabled
            )
        }.enqueue(DefaultOkHttpCallback(listener))
    }

    /**
     * The search is not monitor-scoped; only the term is sent.
     */
    override suspend fun searchAlwaysOnDeviceDatabase(searchTerm: String): List<Device> {
        return restService.alwaysOnDeviceDatabaseSearch(searchTerm)
    }

    @Throws(IllegalStateException::class)
    override suspend fun addAlwaysOnDevice(device: Device): ResponseBody {
        // Both the type and the wattage must be present. If either is null, the method throws
        // before any request is made. name, make, model and location may all be null.
        val category: String? = device.userDeviceType?.type
        val wattage: Int? = device.alwaysOnWattage
        if (category != null && wattage != null) {
            return restService.addAlwaysOnDevice(
                accountManager.monitorId,
                device.name,
                category,
                wattage,
                device.make,
                device.model,
                device.location
            )
        } else {
            throw IllegalStateException("Cannot add Always On device without type and wattage")
        }
    }

    override suspend fun getDeviceTypeInfo(type: String): UserDeviceTypeInfo {
        return restService.getDeviceTypeInfo(type)
    }

    override suspend fun getFuelMix(region: String): FuelMix {
        return restService.getFuelMix(region)
    }

    @Deprecated(
        message = "Replace with suspending function",
        replaceWith = ReplaceWith("getCarbonIntensity(scale, dateString, avgIntensity)")
    )
    override fun getCarbonIntensity(
        scale: GraphScale,
        dateString: String,
        avgIntensity: Boolean,
        listener: ApiListener<HistoryOverview>?
    ) {
        // The callback twin of the suspend getCarbonIntensity below, using the service's separate
        // callback endpoint method. The scale is sent by enum name.
        restService.getCarbonIntensityCallback(
            accountManager.monitorId,
            scale?.name,
            dateString,
            avgIntensity
        ).enqueue(
            DefaultOkHttpCallback(listener)
        )
    }

    override suspend fun getEnergySources(scale: GraphScale, startDate: String): EnergySources {
        // The scale is sent by enum name, and startDate is passed through unchanged.
        return restService.getEnergySources(accountManager.monitorId, scale?.name, startDate)
    }

    override suspend fun getCarbonIntensity(
        scale: GraphScale,
        dateString: String,
        avgIntensity: Boolean
    ): HistoryOverview {
        return restService.getCarbonIntensity(
            accountManager.monitorId,
            scale?.name,
            dateString,
            avgIntensity
        )
    }

    override suspend fun getPeak(peakId: Int?): Peak {
        // A null id asks for the most recent peak; any other value fetches that specific peak.
        return if (peakId == null) {
            restService.getMostRecentPeak(accountManager.monitorId)
        } else {
            restService.getPeak(accountManager.monitorId, peakId)
        }
    }

    override suspend fun identifyRelay(deviceId: String) {
        // Reuses the device-control endpoint with every control field null, and only the trailing
        // argument set to "start".
        restService.deviceControl(
            accountManager.monitorId,
            deviceId,
            null,
            null,
            null,
            null,
            null,
            "start"
        )
    }

    override suspend fun resetRelayData(deviceId: String) {
        restService.resetRelayData(accountManager.monitorId, deviceId)
    }

    /**
     * Like resetRelayData, this targets one relay by device id on the current monitor.
     */
    override suspend fun factoryResetRelay(deviceId: String) {
        restService.factoryResetRelay(accountManager.monitorId, deviceId)
    }

    override suspend fun updateRelayFirmware() {
        // Monitor-wide: no device id is sent, unlike the other relay calls.
        restService.updateRelayFirmware(accountManager.monitorId)
    }
}
