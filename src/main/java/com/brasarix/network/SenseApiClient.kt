/*
 * Declares the app-wide API contract, which mixes older methods that report results through an
 * ApiListener with suspend functions that return the model directly. Several operations appear in
 * both forms, and the deprecation notes steer callers to the suspend form. Callback methods that
 * return a Call hand the caller that single request, so it can be cancelled or inspected. Code
 * that Hilt does not inject gets the bound implementation through the companion's getInstance,
 * which reads the Hilt SingletonComponent through SenseCore.appContext. That lookup only works
 * once that context is set and the application component exists.
 */
package com.brasarix.network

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
import com.brasarix.models.Peak
import com.brasarix.models.RateZones
import com.brasarix.models.SolarSystemSpecs
import com.brasarix.models.Tags
import com.brasarix.models.UserDeviceTypeInfo
import com.brasarix.models.UserSettingsResult

import com.brasarix.utils.SenseCore
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Instant

import kotlin.ReplaceWith

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * The whole interface is deprecated and points new work at focused clients, so every use of it,
 * including getInstance, gets a compiler warning.
 */
@Deprecated("Move to focused API Clients")
interface SenseApiClient {

    fun cancelCalls()
    /**
     * Mutable state on the interface itself, so every holder of the same instance reads and writes
     * the same flag.
     */
    var pendingSolarCompleteRequest: Boolean

    /**
     * The ReplaceWith lets the IDE rewrite calls to the suspend overload, which takes the same
     * scale, dateString and avgIntensity. avgIntensity defaults to false in both forms, so
     * rewritten calls behave alike when it is omitted.
     */
    @Deprecated("Replace with suspending function", replaceWith = ReplaceWith("getCarbonIntensity(scale, dateString, avgIntensity)"))
    fun getCarbonIntensity(scale: GraphScale, dateString: String, avgIntensity: Boolean = false, listener: ApiListener<HistoryOverview>?)

    /**
     * The listener defaults to null, so callers may start this call without waiting for any
     * result.
     */
    fun completeSolarSetup(listener: ApiListener<AuthResponse>? = null)
    /**
     * The listener is typed with a star projection, so the signature does not fix what response
     * type the caller gets back.
     */
    fun solarSetupAction(listener: ApiListener<*>?, action: String)
    fun getMonitorAttributes(listener: ApiListener<MonitorAttributes>?)

    /**
     * The suspend overload with only integrationId returns the ResponseBody directly instead of
     * passing it to a listener.
     */
    @Deprecated("Use suspending version")
    fun deleteIntegrationWithId(integrationId: Int?, listener: ApiListener<ResponseBody>?)

    //Nest integration
    fun getNestAuthUri(listener: ApiListener<ResponseBody>)

    /**
     * The integration kind is chosen by the Tags.IntegrationType argument, so one method serves
     * every type that enum lists.
     */
    fun getIntegration(listener: ApiListener<List<IntegrationStatusItem>>, type: Tags.IntegrationType)
    fun integrationSetup(listener: ApiListener<IntegrationStatusItem>, type: Tags.IntegrationType)

    fun hueSetup(token: String, deviceName: String, macAddress: String, listener: ApiListener<IntegrationStatusItem>)

    /**
     * Returns the Call as well as notifying the listener, so a screen can cancel a history fetch
     * it no longer needs. instant and nFrames may be null.
     */
    fun getHistoryUsage(deviceId: String, granularity: DataGranularity, instant: Instant?, nFrames: Int?, listener: ApiListener<HistoryUsage>): Call<HistoryUsage>

    /**
     * The time constraint, measurement and unit are all nested types of GoalNotificationsItem, so
     * they must be values that class defines.
     */
    fun getUsageNotificationsStats(listener: ApiListener<GoalNotificationsStats>, timeConstraint: GoalNotificationsItem.TimeConstraint, measurement: GoalNotificationsItem.Measurement,
                                   unit: GoalNotificationsItem.MeasurementUnit, deviceName: String)

    fun getPredicateNotifications(listener: ApiListener<GoalNotifications>)

    /**
     * Unlike updateUsageNotification, this variant's listener receives a whole GoalNotifications
     * rather than the single updated item.
     */
    fun updateUsageNotificationFetchAll(listener: ApiListener<GoalNotifications>, goalNotificationsItem: GoalNotificationsItem)

    fun getNotificationsSummary(listener: ApiListener<GoalsSummary>)

    fun createUsageNotification(listener: ApiListener<GoalNotifications>, goalNotificationsItem: GoalNotificationsItem)

    suspend fun getDeviceTypeInfo(type: String): UserDeviceTypeInfo

    suspend fun getDeviceTypes(): DeviceTypesResult

    //Rate Plans
    fun saveRateZone(rateZone: RateZones.RateZone, listener: ApiListener<RateZones>?)
    /**
     * Both the id and the listener are nullable.
     */
    fun deleteRateZone(rateZoneId: Int?, listener: ApiListener<RateZones>?)

    suspend fun getDataSharing(monitorSerial: String): List<DataSharingEntry>

    suspend fun getDataSharingEntryForPartner(partnerId: Int?): DataSharingEntry

    fun updateUsageNotification(listener: ApiListener<GoalNotificationsItem>, goalNotificationsItem: GoalNotificationsItem)

    fun deleteUsageNotification(listener: ApiListener<GoalNotifications>, notificationId: Int)

    fun upgradeMonitor(listener: ApiListener<ResponseBody>)

    fun getMonitorSetupCheck(monitorSerial: String, listener: ApiListener<MonitorSetupCheck>)

    /**
     * The listener defaults to null, so the call can be made without handling its result.
     */
    fun startBTLEOnMonitor(listener: ApiListener<ResponseBody>? = null)

    /**
     * The suspend deleteDevice takes the same nullable id and replaces this callback form.
     */
    @Deprecated("Use suspending version")
    fun deleteDeviceAsync(deviceId: String?, listener: ApiListener<ResponseBody>)

    @Deprecated("Use suspending version")
    fun getDeviceDetailsAsync(deviceId: String?, listener: ApiListener<DeviceDetails>)

    /**
     * Kotlin tells this overload apart from the suspend one by its listener parameter, which has
     * no default. A call that passes only deviceId and on, or also a brightness, therefore
     * resolves to the suspend version. brightness defaults to null for a plain on/off switch.
     */
    fun deviceControlOnOff(deviceId: String, on: Boolean, brightness: Float? = null, listener: ApiListener<Void?>?): Call<Void?>?
    suspend fun deviceControlOnOff(deviceId: String, on: Boolean, brightness: Float? = null)
    suspend fun deviceControlBrightness(deviceId: String, brightness: Float?)
    suspend fun deleteDevice(deviceId: String?)
    suspend fun deleteIntegrationWithId(integrationId: Int?): ResponseBody
    suspend fun changeNDTStatus(isEnabled: Boolean)
    suspend fun getMonitorStatus(): MonitorStatus
    suspend fun getMonitorOverview(): MonitorResponse
    suspend fun getMonitorAttributes(): MonitorAttributes
    suspend fun getMonitorAttributesOptions(): MonitorAttributesOptions
    /**
     * resetSurveySections defaults to null, so callers that leave it out pass null rather than
     * true or false.
     */
    suspend fun postMonitorAttributes(updateMonitorAttributes: MonitorAttributes, changeFlags: Set<MonitorAttributes.ChangeFlag>, resetSurveySections: Boolean? = null): MonitorAttributes
    suspend fun getFuelMix(region: String): FuelMix
    suspend fun getSolarSystemSpecs(): SolarSystemSpecs
    suspend fun setSolarSpecsPanelRating(panelRating: Int?): SolarSystemSpecs
    suspend fun setSolarSpecsPanelCount(panelCount: Int?): SolarSystemSpecs
    suspend fun setSolarSpecsSystemRating(systemRating: Float?): SolarSystemSpecs
    suspend fun getAllDevices(): DevicesOverview
    suspend fun getEnergySources(scale: GraphScale, startDate: String): EnergySources
    suspend fun getHistoryOverview(deviceId: String? = null, scale: GraphScale, dateString: String): HistoryOverview
    suspend fun getDeviceDetails(deviceId: String?): DeviceDetails
    suspend fun deleteDeviceNotification(deviceId: String?, deviceNotification: DeviceNotificationsItem?): DeviceNotifications
    suspend fun updateDeviceNotification(deviceId: String?, deviceNotification: DeviceNotificationsItem?): DeviceNotifications
    suspend fun getDeviceNotifications(deviceId: String): DeviceNotifications
    /**
     * supersedeDeviceIds and encompassDeviceIds take the same four nullable parameters and both
     * return a Device.
     */
    suspend fun supersedeDeviceIds(deviceId: String?, isOtherSuperseded: Boolean?, deviceIds: Set<String>?, otherType: String?): Device
    suspend fun mergeDevices(deviceId: String?, mergedDevices: Set<String>?): Device
    suspend fun encompassDeviceIds(deviceId: String?, isOtherSuperseded: Boolean?, deviceIds: Set<String>?, otherType: String?): Device
    @Throws(IllegalStateException::class)
    suspend fun addAlwaysOnDevice(device: Device): ResponseBody
    suspend fun searchAlwaysOnDeviceDatabase(searchTerm: String): List<Device>
    suspend fun saveAlwaysOnDevice(updatedDevice: Device, changeFlags: Set<Device.ChangeFlag>): DeviceDetails
    /**
     * Every parameter is nullable, so the interface itself does not require any field to be
     * supplied.
     */
    suspend fun saveDevice(deviceId: String?, updatedDevice: Device?, notes: String?, standbyHysteresisSec: Int?, standbyThresholdWatt: Int?, changeFlags: Set<Device.ChangeFlag>?): DeviceDetails
    suspend fun saveDeviceInventory(deviceInventory: DeviceInventory): DeviceInventory
    suspend fun factoryResetRelay(deviceId: String)
    suspend fun resetRelayData(deviceId: String)
    suspend fun identifyRelay(deviceId: String)
    suspend fun updateRelayFirmware()
    suspend fun updateRestorePower(deviceId: String?, restoreRequestedState: Boolean?): DeviceDetails
    suspend fun updateRestorePowerOnBackup(deviceId: String?, restoreRequestedStateOnBackup: Boolean?): DeviceDetails
    suspend fun getCompareResult(): CompareResult
    suspend fun getCumulativeEnergyUsage(): CumulativeUsage
    suspend fun getDeviceInventory(): DeviceInventory
    suspend fun getIntegrations(): List<IntegrationStatusItem>
    suspend fun getPeak(peakId: Int?): Peak
    suspend fun getCarbonIntensity(scale: GraphScale, dateString: String, avgIntensity: Boolean = false): HistoryOverview
    suspend fun getGoalEvents(lastGuid: String): List<GoalEvent>
    suspend fun getPendingDeviceEvents(lastGuid: String): List<NewDeviceEvent>
    suspend fun getConnectionTestFullResult(monitorSerial: String, connectionTestResults: String, monitorSWVersion: String): ConnectionTestFullResult
    suspend fun getOhmConnectAuthUri(): AuthUriResponse
    suspend fun getOhmConnectAccessToken(): AccessTokenResponse
    suspend fun getNotificationSettings(): NotificationSettings
    suspend fun updateDataSharingConsent(partnerId: Int?, consent: Boolean?): DataSharingEntry
    suspend fun updateUserSettings(userSettingsJson: String): UserSettingsResult
    suspend fun updateNotificationSettings(settings: Map<String, Boolean>): NotificationSettings
    /**
     * This is the only getter in the group with a nullable result, so callers must handle null as
     * well as a RateZones value.
     */
    suspend fun getRateZones(): RateZones?

    companion object {
        /**
         * The app's client, for the older screens that Hilt does not inject.
         */
        @JvmStatic
        fun getInstance(): SenseApiClient =
            EntryPoints.get(SenseCore.appContext, SenseApiClientEntryPoint::class.java).senseApiClient()
    }

    /**
     * Installing the entry point in SingletonComponent lets EntryPoints.get pull the
     * SenseApiClient binding out of the application-level component without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SenseApiClientEntryPoint {
        /**
         * Hilt generates the body of this accessor and returns the binding held by the singleton
         * component.
         */
        fun senseApiClient(): SenseApiClient
    }
}
