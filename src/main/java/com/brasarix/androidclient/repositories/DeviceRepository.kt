/*
 * Keeps an in-memory copy of the user's devices, their live on/off state and their reported
 * control state, and answers queries and UI models from those copies. The full device list is
 * fetched from the API only when the sync state machine reaches OUT_OF_SYNC, which happens when a
 * checksum pushed over the bridge link differs from the one stored with the last fetch; failed
 * fetches are retried after 15 seconds. Realtime frames replace the set of on devices and stamp
 * the time of each on, off or standby change, while device state results are merged into a per-id
 * state map that queries overlay with fault ids from app settings. Write operations call the API
 * first and only then touch local maps and send local broadcasts, and the deprecated listener
 * methods wrap the suspending ones and report on the main thread. Login, logout and locale changes
 * clear everything, while a web socket disconnect drops only the state map and resets sync.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.useCase.SendLocalBroadcast
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.devices.DeviceControlRepository
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.Device
import com.brasarix.models.Device.ChangeFlag
import com.brasarix.models.Device.RelayDeviceStatus
import com.brasarix.models.Device.RelayDeviceStatus.ClosedAndOff
import com.brasarix.models.Device.RelayDeviceStatus.DeviceActive
import com.brasarix.models.Device.RelayDeviceStatus.DeviceStandby
import com.brasarix.models.Device.RelayDeviceStatus.OverCurrent
import com.brasarix.models.Device.RelayDeviceStatus.OverTemperature
import com.brasarix.models.Device.RelayDeviceStatus.RelayOpenedByUser
import com.brasarix.models.Device.RelayDeviceStatus.Unknown
import com.brasarix.models.DeviceDetails
import com.brasarix.models.DeviceId
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.models.DevicesOverview
import com.brasarix.models.bridgelink.DeviceRealtimeState
import com.brasarix.models.bridgelink.DeviceStateDetails.BatteryStateDetails
import com.brasarix.models.bridgelink.DeviceStateDetails.ChargeState
import com.brasarix.models.bridgelink.DeviceStateResult
import com.brasarix.models.bridgelink.NetDeviceState
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import com.brasarix.utils.SenseCore
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatch.core.withMainImmediate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * Single shared instance whose maps are replaced wholesale on each change rather than mutated in
 * place, so callers that took a map or list earlier keep their old copy.
 */
@Singleton
class DeviceRepository @Inject constructor(
    private val appSettings: AppSettings,
    bridgeLinkManager: BridgeLinkManager,
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val sendLocalBroadcast: SendLocalBroadcast,
    private val localeManager: LocaleManager,
    private val coroutineScope: CoroutineScope,
    internal val dateUtil: DateUtil,
) : DeviceControlRepository {

    // Device data
    private var allDevicesMap = emptyMap<String, Device>()
    /**
     * Latest control state per device id, merged from deviceStates results; pruned when the
     * overview drops an id, and emptied on disconnect and clear.
     */
    private var netDeviceStates = emptyMap<String, NetDeviceState>()
    /**
     * Devices present in the most recent realtime frame; presence in this map is what makes a
     * device count as on.
     */
    private var onDevicesMap = emptyMap<String, DeviceRealtimeState>()

    /**
     * Checksum returned with the last successful overview fetch; null means no trusted copy, so
     * the next checksum received always marks the data out of sync.
     */
    private var deviceDataChecksum: String? = null
    /**
     * Epoch of the latest realtime frame, set after the on-device map has been updated for that
     * frame.
     */
    private var _lastUpdateTime: ZonedDateTime? = null
    val lastUpdateTime get() = _lastUpdateTime

    /**
     * Time of each device's last on, off or standby transition seen between two consecutive
     * realtime frames.
     */
    private var devicesStateChangeTime = emptyMap<String, ZonedDateTime>()
    /**
     * True until the first frame after a clear or after realtime updates go inactive; that frame
     * only seeds the on-device map, since comparing it to an empty or stale map would mark every
     * device as just changed.
     */
    private var isFirstRealtimeUpdate = true

    /**
     * Starts at NEED_SYNC_CHECK so the first checksum decides whether a fetch is needed.
     */
    private val _syncStates = MutableStateFlow(SyncState.NEED_SYNC_CHECK)
    val syncStates: StateFlow<SyncState> by this::_syncStates
    val syncState get() = syncStates.value

    /**
     * These getters build a new list on every call from the current map snapshot.
     */
    val onDevices get() = onDevicesMap.values.toList()
    val allDevices get() = allDevicesMap.values.toList()
    /**
     * Each item is built with the live state at the time of the call, so the list goes stale as
     * soon as the next frame arrives.
     */
    val allDeviceItems: List<DeviceItem> get() = allDevices.map { it.toDeviceItem() }

    /**
     * Eagerly shared, so collection starts at construction and the on-device map and last update
     * time are kept current even with no subscriber. The map update runs before the time is
     * emitted, so subscribers that query on-device state on each emission see the frame they were
     * notified about.
     */
    override val realtimeUpdates: Flow<ZonedDateTime> = bridgeLinkManager.realTimeUpdates()
        .onEach { update ->
            val updateTime = update.getEpoch(dateUtil)
            updateOnDevices(update.deviceRealtimeStates, updateTime)
        }
        .map { update -> update.getEpoch(dateUtil) }
        .onEach { _lastUpdateTime = it }
        .shareIn(coroutineScope, Eagerly)

    /**
     * A false value resets change tracking, because frames missed while inactive would make the
     * next comparison report wrong change times.
     */
    override val realtimeUpdatesActive: Flow<Boolean> = bridgeLinkManager.realtimeUpdateActive
        .onEach { active ->
            if (!active) invalidateLastRealtimeStateChange()
        }
        .stateIn(coroutineScope, Eagerly, false)

    /**
     * Each result overrides the stored states for the ids it carries and leaves other ids
     * untouched; within one result, a later entry with the same id wins.
     */
    val deviceStates: Flow<DeviceStateResult> = bridgeLinkManager.deviceStateResults()
        .onEach { deviceStateResult ->
            netDeviceStates = netDeviceStates + deviceStateResult.states.associateBy { it.deviceId.orEmpty() }
        }
        .shareIn(coroutineScope, Eagerly)

    /**
     * Both return null until an overview containing the fixed id has been loaded.
     */
    val deviceInverter get() = getDevice(DeviceId.INVERTER.value)
    val deviceBattery get() = getDevice(DeviceId.BATTERY.value)

    /**
     * Loaded from settings and, in the code shown, only ever switched to true, both here and in
     * settings, the first time an overview contains the always-on device.
     */
    var isAlwaysOnDiscovered = appSettings.alwaysOnDiscovered
        private set

    @Deprecated("Remove once all listeners are migrated")
    private val realTimeUpdateListeners = mutableListOf<IRealTimeUpdateListener>()

    @Deprecated("Use Flows")
    interface IRealTimeUpdateListener {
        @Deprecated("Use flow")
        fun onRealTimeUpdateStarted() {}
        @Deprecated("Use flow")
        fun onDeviceRealtimeUpdate() {}
        @Deprecated("Use flow")
        fun onRealTimeUpdateStopped() {}
    }

    /**
     * NEED_SYNC_CHECK waits for a checksum, SYNCING has a fetch in flight or pending retry, SYNCED
     * matches the last checksum, and OUT_OF_SYNC is entered only briefly, since it immediately
     * starts a fetch.
     */
    enum class SyncState {
        NEED_SYNC_CHECK,
        SYNCING,
        SYNCED,
        OUT_OF_SYNC
    }

    /**
     * Sent by name as the update-type extra of the updated-device broadcast.
     */
    enum class DeviceUpdateType {
        TimelineVisibilityChanged,
        AlertsChanged,
        NotesEdited,
    }

    init {
        // Login and logout both clear all cached data, so no device from one session survives into
        // the next.
        coroutineScope.launch {
            accountManager.events.collect { event ->
                when (event) {
                    is SessionManager.Event.UserLoggedIn -> handleUserLogin()
                    SessionManager.Event.UserLoggedOut -> handleUserLogout()
                    else -> Unit
                }
            }
        }

        // Every data change is checked against the stored checksum, which may start a full fetch.
        coroutineScope.launch {
            bridgeLinkManager.dataChanges().collect { update ->
                handleDeviceDataChecksumReceived(update.deviceDataChecksum ?: "")
            }
        }

        coroutineScope.launch {
            bridgeLinkManager.webSocketConnected.collect { state ->
                // The manager starts the realtime feed on its own once connected; every other
                // state is treated as a disconnect.
                if (!state) handleWebSocketDisconnect()
                Timber.d("Web socket state changed to %s", state)
            }
        }

        // Translates the active flag into the deprecated started and stopped callbacks.
        coroutineScope.launch {
            realtimeUpdatesActive.collect { active ->
                if (active) {
                    notifyActiveListenersOfRealtimeUpdateStarted()
                } else {
                    notifyActiveListenersOfRealtimeUpdateStopped()
                }
            }
        }

        coroutineScope.launch {
            // Runs on the shared realtime flow, so listeners are told only after updateOnDevices
            // has applied the frame.
            realtimeUpdates.collect {
                notifyActiveListenersOfRealtimeUpdate()
            }
        }

        coroutineScope.launch {
            // A locale change clears all data and resets sync, so the next checksum starts a full
            // refetch.
            localeManager.localeChangedFlow.collect {
                clear()
            }
        }
    }

    /* #region Realtime state helpers */
    override fun getDevice(deviceId: String?): Device? {
        // Looks only at the last fetched overview; returns null before the first sync and after
        // clear.
        return allDevicesMap[deviceId]
    }

    fun getDeviceItem(deviceId: String?): DeviceItem? {
        return getDevice(deviceId)?.toDeviceItem()
    }

    fun realtimeStateForDeviceId(deviceId: String?): DeviceRealtimeState? = onDevicesMap[deviceId]
    fun stateChangeTimeForDeviceId(deviceId: String?) = devicesStateChangeTime[deviceId]

    /**
     * Adds the current and temperature faults for ids listed in app settings even when the
     * reported state lacks them, without adding a fault twice. Because the copies use a safe call,
     * no override applies while no state has been received for the id; for example, an id in
     * relayOvercurrentIds with a state reporting no faults returns that state with a Current fault
     * added.
     */
    fun getDeviceState(deviceId: String): NetDeviceState? {
        var deviceState = netDeviceStates[deviceId]

        if (appSettings.relayOvercurrentIds.contains(deviceId) &&
            deviceState?.faults?.contains(NetDeviceState.Fault.Current) != true
        ) {
            deviceState = deviceState?.copy(faults = deviceState.faults + NetDeviceState.Fault.Current)
        }
        if (appSettings.relayOvertempIds.contains(deviceId) &&
            deviceState?.faults?.contains(NetDeviceState.Fault.Temperature) != true
        ) {
            deviceState = deviceState?.copy(faults = deviceState.faults + NetDeviceState.Fault.Temperature)
        }

        return deviceState
    }

    fun getDeviceState(device: Device?): NetDeviceState?{
        return device?.id?.let { getDeviceState(it) }
    }

    override fun getDeviceStateOrDefault(deviceId: String?): NetDeviceState {
        // Falls back to the default state both for a null id and for an id with no reported state.
        return deviceId?.let { getDeviceState(it) } ?: NetDeviceState.defaultInstance()
    }

    override fun isControllable(deviceId: String?): Boolean {
        val device = getDevice(deviceId) ?: return false
        val deviceState = getDeviceStateOrDefault(deviceId)
        // All four must hold: a device missing from the map is never controllable, and a device
        // with no reported state is judged on the default state.
        return device.isControllable() && deviceState.isStateOnline() && !isDeviceLocked(device) && !deviceState.hasFaults()
    }

    fun getDeviceStateOrDefault(device: Device?): NetDeviceState {
        return getDeviceStateOrDefault(device?.id)
    }

    fun getDeviceCost(deviceId: String?) = realtimeStateForDeviceId(deviceId)?.cost
    fun getDeviceCost(device: Device?) = getDeviceCost(device?.id)
    fun getDeviceLastRealtimeStateChangeTime(deviceId: String?) = stateChangeTimeForDeviceId(deviceId)
    fun getDeviceLastRealtimeStateChangeTime(device: Device?) = getDeviceLastRealtimeStateChangeTime(device?.id)
    fun getDeviceIntensity(deviceId: String?) = realtimeStateForDeviceId(deviceId)?.sd?.intensity
    fun getDeviceIntensity(device: Device?) = getDeviceIntensity(device?.id)
    /**
     * Means present in the last realtime frame, so unknown ids and all devices before the first
     * frame count as off.
     */
    override fun isDeviceOn(deviceId: String?) = onDevicesMap[deviceId] != null
    fun isDeviceOn(device: Device?) = isDeviceOn(device?.id)
    fun isDeviceOff(deviceId: String?) = !isDeviceOn(deviceId)
    fun isDeviceOff(device: Device?) = isDeviceOff(device?.id)

    fun getDeviceWatts(deviceId: String?): Double? {
        return realtimeStateForDeviceId(deviceId)?.watts
            ?.let { if (DeviceId.isBattery(deviceId)) Math.abs(it) else it }
    }

    fun getDeviceWatts(device: Device?) = getDeviceWatts(device?.id)
    fun getDeviceWattsAO(deviceId: String?) = realtimeStateForDeviceId(deviceId)?.wattsAO
    fun getDeviceWattsAO(device: Device?) = getDeviceWattsAO(device?.id)
    fun isDeviceStandby(deviceId: String?): Boolean = realtimeStateForDeviceId(deviceId)?.isStandby == true
    fun isDeviceStandby(device: Device?): Boolean = isDeviceStandby(device?.id)

    override fun isDeviceLocked(device: Device?): Boolean {
        // Locked when the user lock is set, or when a relay's reported control mode is Off.
        return (device?.isUserControlLock() == true) ||
                (device?.isRelay() == true && getDeviceStateOrDefault(device).controlMode == NetDeviceState.ControlMode.Off)
    }

    override fun deviceHasFault(device: Device?): Boolean = getDeviceStateOrDefault(device).hasFaults()

    fun deviceHasAlert(device: Device?): Boolean {
        // Any fault counts, including faults overlaid from app settings by getDeviceState.
        if (deviceHasFault(device)) return true

        if (device?.isRelay() == true) {
            return when(getRelayDeviceStatus(device)) {
                RelayOpenedByUser, OverCurrent, OverTemperature -> true
                else -> false
            }
        }
        return false
    }

    override fun getRelayDeviceStatus(device: Device?): RelayDeviceStatus? {
        // Null for anything that is not a relay, including a null device.
        return when {
            device?.isRelay() != true -> null
            else -> {
                val deviceState = getDeviceStateOrDefault(device)
                val deviceIsOn = isDeviceOn(device)

                // The order decides which status wins: a relay with both a temperature and a
                // current fault reports OverTemperature, and either fault outranks mode Off.
                // Standby is checked before on, so a relay in standby whose mode is active reports
                // DeviceStandby, and a mode that is neither off nor active ends in Unknown.
                when {
                    deviceState.hasTemperatureFault() -> OverTemperature
                    deviceState.hasCurrentFault() -> OverCurrent
                    deviceState.isModeOff() -> RelayOpenedByUser
                    isDeviceStandby(device) && deviceState.isModeActive() -> DeviceStandby
                    deviceIsOn && deviceState.isModeActive() -> DeviceActive
                    !deviceIsOn && deviceState.isModeActive() -> ClosedAndOff
                    else -> Unknown
                }
            }
        }
    }

    fun getBatteryStateDetails(device: Device?): BatteryStateDetails? {
        return realtimeStateForDeviceId(device?.id)?.sd?.batteryStateDetails
    }

    fun getBatteryStateDetails(): BatteryStateDetails? {
        // Reads the live state of the device with the fixed battery id, which is null until the
        // overview contains it.
        return getBatteryStateDetails(deviceBattery)
    }

    fun getBatteryChargeStateDetails(device: Device?): ChargeState? {
        return getBatteryStateDetails(device)?.chargeState
    }

    fun getBatteryChargeStateDetails(): ChargeState? {
        return getBatteryChargeStateDetails(deviceBattery)
    }
    /* #endregion */

    fun registerRealTimeUpdateListener(listener: IRealTimeUpdateListener?) {
        // Identity is whatever equals the listener defines.
        if (listener != null && !realTimeUpdateListeners.contains(listener)) {
            realTimeUpdateListeners.add(listener)
        }
    }

    fun unregisterRealTimeUpdateListener(listener: IRealTimeUpdateListener?) {
        realTimeUpdateListeners.remove(listener)
    }

    fun notifyIntegrationDeleted() {
        broadcastActionDeletedIntegration()
    }

    @Deprecated("Use suspending version")
    fun requestDeviceDetails(deviceId: String?, listener: Listener<DeviceDetails?>) {
        // The listener is held until the result is in: callers pass listeners that nothing else
        // holds, and they guard their own lifecycle.
        coroutineScope.launch {
            // Any exception from the request reaches the listener as onError on the main thread.
            try {
                val details = requestDeviceDetails(deviceId)
                withMainImmediate {
                    listener.onSuccess(details)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun requestDeviceDetails(deviceId: String?): DeviceDetails {
        return senseApiClient.getDeviceDetails(deviceId)
    }

    private var deviceRequestJob: Job? = null
    private var retryDeviceRequestJob: Job? = null

    private fun requestAllDevices() {
        // Moves to SYNCING before the fetch starts, so later checksum mismatches are ignored until
        // the fetch succeeds.
        updateSyncState(SyncState.SYNCING, true)
        Timber.d("DeviceSync: requesting all devices")
        // Kept so resetSync can cancel a fetch in flight.
        deviceRequestJob = coroutineScope.launch {
            try {
                senseApiClient.getAllDevices()
                    .also { devicesOverview ->
                        handleDevicesOverviewSuccess(devicesOverview)
                    }
            } catch (e: CancellationException) {
                // Rethrown so a fetch cancelled by resetSync is not treated as a failure and does
                // not schedule a retry.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Error fetching devices")
                // The state stays SYNCING while the retry is pending.
                handleDevicesOverviewError()
            }
        }
    }

    @Deprecated("Use suspending version")
    fun saveDevice(
        deviceId: String?,
        updatedDevice: Device?,
        notes: String?,
        standbyHysteresisSec: Int?,
        standbyThresholdWatt: Int?,
        changeFlags: Set<ChangeFlag>?,
        listener: Listener<DeviceDetails>
    ) {
        coroutineScope.launch {
            try {
                val deviceDetails = saveDevice(
                    deviceId,
                    updatedDevice,
                    notes,
                    standbyHysteresisSec,
                    standbyThresholdWatt,
                    changeFlags
                )
                withMainImmediate {
                    listener.onSuccess(deviceDetails)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun saveDevice(
        deviceId: String?,
        updatedDevice: Device?,
        notes: String?,
        standbyHysteresisSec: Int?,
        standbyThresholdWatt: Int?,
        changeFlags: Set<ChangeFlag>?
    ): DeviceDetails {
        // The local map is updated only after the server call returns, and with the caller's
        // device rather than the returned details; an exception leaves the map untouched.
        return senseApiClient.saveDevice(
            deviceId,
            updatedDevice,
            notes,
            standbyHysteresisSec,
            standbyThresholdWatt,
            changeFlags
        ).also {
            if (updatedDevice != null) updateDevice(updatedDevice)
            // A broadcast goes out only when notes were passed, since a null update type sends
            // nothing.
            broadcastActionUpdatedDevice(if (notes != null) DeviceUpdateType.NotesEdited else null)
        }
    }

    suspend fun updateRestorePower(device: Device): DeviceDetails? {
        // Sends the requested restore state from the device's relay parameters, or null when it
        // has none, then stores the device locally; no broadcast is sent for a null update type.
        return senseApiClient.updateRestorePower(
            device.id,
            device.tags?.relayParameters?.restoreRequestedState
        ).also {
            updateDevice(device)
            broadcastActionUpdatedDevice(null)
        }
    }

    suspend fun updateRestorePowerOnBackup(device: Device): DeviceDetails? {
        return senseApiClient.updateRestorePowerOnBackup(
            device.id,
            device.tags?.relayParameters?.restoreRequestedStateOnBackup
        ).also {
            updateDevice(device)
            broadcastActionUpdatedDevice(null)
        }
    }

    @Deprecated("Use suspending version")
    fun deleteDevice(device: Device, listener: Listener<Unit>) {
        coroutineScope.launch {
            try {
                deleteDevice(device)
                withMainImmediate {
                    listener.onSuccess(Unit)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun deleteDevice(device: Device) {
        val deviceId = device.id
        // Local removal and the broadcast happen only if the API call did not throw.
        senseApiClient.deleteDevice(deviceId)
        removeDevice(deviceId.orEmpty())
        // The virtual device id extra is filled only for virtual devices.
        broadcastUserDeviceUpdate(
            action = ACTION_DELETED_DEVICE,
            virtualDeviceId = device.id.takeIf { device.isVirtual() },
        )
    }

    @Deprecated("Use suspending version")
    fun mergeDevices(device: Device, deviceIds: Set<String>?, listener: Listener<Device>) {
        coroutineScope.launch {
            try {
                val mergedDevice = mergeDevices(device, deviceIds)
                withMainImmediate {
                    listener.onSuccess(mergedDevice)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun mergeDevices(device: Device, deviceIds: Set<String>?): Device {
        // The local device map is not changed here; the merged device's id is broadcast.
        val mergedDevice = senseApiClient.mergeDevices(device.id, deviceIds)
        broadcastUserDeviceUpdate(ACTION_MERGED_DEVICE, mergedDevice.id)
        return mergedDevice
    }

    suspend fun supersedeDeviceIds(
        device: Device,
        isOtherSuperseded: Boolean,
        deviceIds: Set<String>,
        otherType: String
    ): Device {
        // Relays go to the encompass endpoint and other devices to the supersede endpoint, with
        // the same arguments.
        val mergedDevice = if (device.isRelay()) {
            senseApiClient.encompassDeviceIds(device.id, isOtherSuperseded, deviceIds, otherType)
        } else {
            senseApiClient.supersedeDeviceIds(device.id, isOtherSuperseded, deviceIds, otherType)
        }
        broadcastUserDeviceUpdate(ACTION_MERGED_DEVICE, mergedDevice.id)
        return mergedDevice
    }

    suspend fun getDeviceNotifications(deviceId: String): DeviceNotifications? {
        return senseApiClient.getDeviceNotifications(deviceId)
    }

    @Deprecated("Use suspending version")
    fun updateDeviceNotification(
        deviceId: String?,
        deviceNotification: DeviceNotificationsItem?,
        listener: Listener<DeviceNotifications?>
    ) {
        coroutineScope.launch {
            try {
                val notifications = updateDeviceNotification(deviceId, deviceNotification)
                withMainImmediate {
                    listener.onSuccess(notifications)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun updateDeviceNotification(
        deviceId: String?,
        deviceNotification: DeviceNotificationsItem?
    ): DeviceNotifications? {
        return senseApiClient.updateDeviceNotification(deviceId, deviceNotification)
            .also {
                // The broadcast type comes from the item sent, not from the server's response.
                broadcastDeviceNotificationUpdate(deviceNotification)
            }
    }

    @Deprecated("Use suspending version")
    fun deleteDeviceNotification(
        deviceId: String?,
        deviceNotification: DeviceNotificationsItem?,
        listener: Listener<DeviceNotifications?>
    ) {
        coroutineScope.launch {
            try {
                val notifications = deleteDeviceNotification(deviceId, deviceNotification)
                withMainImmediate {
                    listener.onSuccess(notifications)
                }
            } catch (e: Exception) {
                withMainImmediate {
                    listener.onError()
                }
            }
        }
    }

    suspend fun deleteDeviceNotification(deviceId: String?, deviceNotification: DeviceNotificationsItem?): DeviceNotifications {
        return senseApiClient.deleteDeviceNotification(deviceId, deviceNotification)
            .also { broadcastDeviceNotificationUpdate(deviceNotification) }
    }

    /**
     * Switches the notification with the given id on or off and returns the notifications the
     * server sends back; null when the device has no notification with that id.
     */
    suspend fun toggleNotification(deviceId: String, id: Int): DeviceNotifications? {
        // Fetches the current list first so the flip is applied to the server's value rather than
        // to a cached one.
        val item = getDeviceNotifications(deviceId)?.getItemWithId(id) ?: return null
        return updateDeviceNotification(deviceId, item.copy(isEnabled = !item.isEnabled))
    }

    /**
     * Shows or hides the device in the device list.
     */
    suspend fun updateShowDevice(deviceId: String, enabled: Boolean): DeviceDetails? {
        // Returns null without calling the server when the device is not in the local map.
        val device = getDevice(deviceId) ?: return null
        val updatedDevice = device.copy(tags = device.tags.copy(userShowInDeviceList = enabled))
        // Only the device-list flag is passed as the change, together with the full updated copy.
        return saveDevice(deviceId, updatedDevice, null, null, null, setOf(ChangeFlag.ChangeDeviceListAllowed))
    }

    /**
     * Shows or hides the device's bubble on the Now screen.
     */
    suspend fun updateShowBubble(deviceId: String, enabled: Boolean): DeviceDetails? {
        val device = getDevice(deviceId) ?: return null
        val updatedDevice = device.copy(tags = device.tags.copy(userShowBubble = enabled))
        return saveDevice(deviceId, updatedDevice, null, null, null, setOf(ChangeFlag.ChangeBubbleAllowed))
    }

    /**
     * Sets whether the relay restores its state when grid power comes back after an outage.
     */
    suspend fun updateRestorePowerOnGrid(deviceId: String, enabled: Boolean): DeviceDetails? {
        val device = getDevice(deviceId) ?: return null
        // When the device has no relay parameters the copy keeps them null, and the request then
        // carries a null restore state.
        val relayParameters = device.tags.relayParameters?.copy(restoreRequestedState = enabled)
        return updateRestorePower(device.copy(tags = device.tags.copy(relayParameters = relayParameters)))
    }

    /**
     * Locks the device against control from the app when it is unlocked, and unlocks it when it
     * is locked. Returns whether the device can be controlled afterwards.
     */
    suspend fun canToggleControl(device: Device?): Boolean {
        device ?: return false
        // Flips the user lock; any exception from the save propagates before a result is returned.
        val updatedDevice = device.copy(tags = device.tags.copy(isUserControlLock = !device.tags.isUserControlLock))
        saveDevice(device.id, updatedDevice, null, null, null, setOf(ChangeFlag.ChangeFlagUserControlLock))
        // True when this call unlocked the device, false when it locked it.
        return !updatedDevice.tags.isUserControlLock
    }

    private fun broadcastDeviceNotificationUpdate(deviceNotification: DeviceNotificationsItem?) {
        deviceNotification?.run {
            // Timeline items report a timeline visibility change and all other items an alerts
            // change; a null item sends nothing.
            val updateType = if (isTimelineDestination) DeviceUpdateType.TimelineVisibilityChanged else DeviceUpdateType.AlertsChanged
            broadcastActionUpdatedDevice(updateType)
        }
    }

    private fun updateOnDevices(
        devicesCurrentlyOn: List<DeviceRealtimeState>,
        updateTime: ZonedDateTime
    ) {
        val newOnDevices = devicesCurrentlyOn.associateBy { it.deviceId }
        // For example, with previous on devices A (not standby) and B and a new frame with A
        // (standby) and C: A changed standby, B turned off and C turned on, so all three get this
        // frame's time. Devices that did not change keep their older times.
        val changedDevices = if (isFirstRealtimeUpdate) {
            emptySet()
        } else {
            onDevicesMap.keys
                .union(newOnDevices.keys)
                .filter { deviceId ->
                    val isInCurrent = deviceId in onDevicesMap.keys
                    val isInNew = deviceId in newOnDevices.keys
                    when {
                        isInCurrent && isInNew -> onDevicesMap[deviceId]?.isStandby != newOnDevices[deviceId]?.isStandby
                        // Present in only one of the two maps means the device turned on or off
                        // between frames.
                        isInCurrent.xor(isInNew) -> true // Device has been turned off or on
                        else -> false
                    }
                }
        }

        devicesStateChangeTime = devicesStateChangeTime  + changedDevices.associateWith { updateTime}
        onDevicesMap = newOnDevices
        isFirstRealtimeUpdate = false
    }

    private fun Device.toDeviceItem(): DeviceItem {
        val deviceOn = isDeviceOn(id)
        val realtimeState = realtimeStateForDeviceId(id)
        // Standby is reported only for a device that is on and has a realtime state.
        val isStandby = deviceOn && realtimeState != null && realtimeState.isStandby
        // Arguments are positional, so their order must match the DeviceItem constructor.
        return DeviceItem(
            id,
            DeviceIconRes(icon, isDiscovered),
            name,
            guessedName,
            location,
            isControllable(),
            isControllableWhenUnlocked(),
            deviceOn,
            isStandby,
            showInDevicesList(),
            isRelay(),
            isBattery(),
            batteryCount,
            isMergedDevice(),
            deviceHasAlert(this),
            getDeviceWatts(this),
            tags.stage,
        )
    }

    private fun updateDevice(device: Device) {
        // Inserts the device or replaces the entry with the same id.
        allDevicesMap = allDevicesMap.toMutableMap().apply {
            set(device.id.orEmpty(), device)
        }
    }

    private fun removeDevice(deviceId: String) {
        // Removes the id from every map, so no stale state or change time lingers for a deleted
        // device.
        allDevicesMap = allDevicesMap - deviceId
        onDevicesMap  = onDevicesMap - deviceId
        netDeviceStates = netDeviceStates - deviceId
        devicesStateChangeTime = devicesStateChangeTime - deviceId
    }

    private fun handleDevicesOverviewSuccess(overview: DevicesOverview) {
        deviceDataChecksum = overview.deviceDataChecksum
        // Replaces the whole list; a null device list leaves it empty.
        allDevicesMap = overview.devices?.associateBy { it.id.orEmpty() }.orEmpty()
        if (!isAlwaysOnDiscovered && allDevicesMap.containsKey(DeviceId.ALWAYS_ON.value)) {
            appSettings.alwaysOnDiscovered = true
            isAlwaysOnDiscovered = true
        }

        // Drops states for ids no longer in the overview; for example, states for A, B and X with
        // devices A and B leaves A and B.
        netDeviceStates -= netDeviceStates.keys - allDevicesMap.keys
        // The only path from SYNCING to SYNCED, which the guard in updateSyncState allows.
        updateSyncState(SyncState.SYNCED, true)
    }

    private fun handleDevicesOverviewError() {
        retryDeviceRequestJob = coroutineScope.launch {
            // Fixed 15-second wait; the job is kept so resetSync can cancel a pending retry.
            delay(15000)
            requestAllDevices()
        }
    }

    private fun invalidateLastRealtimeStateChange() {
        isFirstRealtimeUpdate = true
        devicesStateChangeTime = emptyMap()
    }

    fun forceDeviceDataSync() {
        // With the stored checksum null, the received value cannot match, so this always moves to
        // OUT_OF_SYNC and starts a fetch unless one is already running.
        deviceDataChecksum = null
        handleDeviceDataChecksumReceived("")
    }

    internal fun handleDeviceDataChecksumReceived(checksum: String?) {
        // A match confirms the data and turns NEED_SYNC_CHECK into SYNCED; a match in any other
        // state changes nothing.
        if (deviceDataChecksum != null && deviceDataChecksum == checksum) {
            if (syncState == SyncState.NEED_SYNC_CHECK) updateSyncState(SyncState.SYNCED, true)
        } else {
            // On a mismatch the stored checksum is dropped, so a later repeat of the old checksum
            // cannot count as a match before a new fetch succeeds.
            deviceDataChecksum = null
            updateSyncState(SyncState.OUT_OF_SYNC, true)
        }
    }

    val isSynced get() = syncState == SyncState.SYNCED

    private fun resetSync() {
        deviceRequestJob?.cancel()
        deviceRequestJob = null

        // Written directly rather than through updateSyncState, whose guard would refuse to leave
        // SYNCING; no broadcast is sent for this change.
        _syncStates.value = SyncState.NEED_SYNC_CHECK

        retryDeviceRequestJob?.cancel()
    }

    internal fun handleWebSocketDisconnect() {
        // The device list, on-device map and stored checksum are kept, so after reconnecting a
        // matching checksum moves straight to SYNCED without a refetch.
        netDeviceStates = emptyMap()

        resetSync()
    }

    /**
     * Signalled on user logout
     */
    fun handleUserLogout() {
        clear()
    }

    /**
     * Signalled on user login
     */
    fun handleUserLogin() {
        clear()
    }

    private fun updateSyncState(syncState: SyncState, broadcast: Boolean) {
        Timber.d("DeviceSync: updating sync state to - %s", syncState.name)
        // Repeating the current state does nothing, so an OUT_OF_SYNC that is already set does not
        // start a second fetch.
        if (this.syncState == syncState) {
            return
        }
        // While SYNCING only SYNCED is accepted, so mismatches arriving during a fetch cannot
        // start another one.
        if (this.syncState == SyncState.SYNCING && syncState != SyncState.SYNCED) {
            return
        }

        _syncStates.value = syncState

        if (broadcast) {
            broadcastSyncStateChanged()
        }

        // Reads the new value, so entering OUT_OF_SYNC starts a fetch right away, which in turn
        // moves the state on to SYNCING.
        if (this.syncState == SyncState.OUT_OF_SYNC) {
            requestAllDevices()
        }
    }

    internal fun clear() {
        // Cancels any pending fetch or retry and resets sync before emptying the maps; with the
        // checksum also cleared, the next checksum received starts a full fetch.
        isFirstRealtimeUpdate = true
        deviceDataChecksum = null

        resetSync()

        allDevicesMap = emptyMap()
        onDevicesMap = emptyMap()
        netDeviceStates = emptyMap()
        devicesStateChangeTime = emptyMap()
    }

    /**
     * Notify [realTimeUpdateListeners] that a realtime update is about to start.
     */
    @Deprecated("Remove once all listeners are migrated")
    internal suspend fun notifyActiveListenersOfRealtimeUpdateStarted() {
        // The callbacks run on the main thread, since the realtime collectors in init run on the
        // repository's scope.
        withMainImmediate {
            realTimeUpdateListeners.forEach { it.onRealTimeUpdateStarted() }
        }
    }

    /**
     * Notify [realTimeUpdateListeners] that a new realtime update is available.
     */
    @Deprecated("Remove once all listeners are migrated")
    internal suspend fun notifyActiveListenersOfRealtimeUpdate() {
        withMainImmediate {
            realTimeUpdateListeners.forEach { it.onDeviceRealtimeUpdate() }
        }
    }

    /**
     * Notify [realTimeUpdateListeners] that realtime updates have stopped.
     */
    @Deprecated("Remove once all listeners are migrated")
    internal suspend fun notifyActiveListenersOfRealtimeUpdateStopped() {
        withMainImmediate {
            realTimeUpdateListeners.forEach { it.onRealTimeUpdateStopped() }
        }
    }

    /**
     * Broadcast that the sync state has changed with [EXTRA_DEVICE_SYNC_STATE] containing the new state
     */
    private fun broadcastSyncStateChanged() {
        // Carries the name of the state just set.
        sendLocalBroadcast(
            ACTION_DEVICE_SYNC_UPDATED,
            EXTRA_DEVICE_SYNC_STATE to syncState.name
        )
    }

    private fun broadcastUserDeviceUpdate(action: String, virtualDeviceId: String?) {
        sendLocalBroadcast(
            action,
            virtualDeviceId?.let { EXTRA_MERGE_VIRTUAL_DEVICE_ID to it }
        )
    }

    private fun broadcastActionDeletedIntegration() {
        sendLocalBroadcast(
            ACTION_DELETED_INTEGRATION
        )
    }

    private fun broadcastActionUpdatedDevice(updateType: DeviceUpdateType?) {
        // A null update type sends no broadcast at all.
        updateType?.run {
            sendLocalBroadcast(
                ACTION_UPDATED_DEVICE,
                EXTRA_DEVICE_UPDATE_TYPE to updateType.name
            )
        }
    }

    companion object {
        const val ACTION_DEVICE_SYNC_UPDATED = "sense.devicerepository.intent.action.DEVICE_SYNC_STATE_UPDATED"
        const val ACTION_DELETED_DEVICE =      "sense.devicerepository.intent.action.DELETED_DEVICE"
        const val ACTION_DELETED_INTEGRATION = "sense.devicerepository.intent.action.DELETED_INTEGRATION"
        const val ACTION_MERGED_DEVICE =       "sense.devicerepository.intent.action.MERGED_DEVICE"
        const val ACTION_UPDATED_DEVICE =      "sense.devicerepository.intent.action.UPDATED_DEVICE"

        const val EXTRA_DEVICE_SYNC_STATE =        "sense.intent.extra.DEVICE_SYNC_STATE"
        const val EXTRA_MERGE_VIRTUAL_DEVICE_ID =  "sense.intent.extra.VIRTUAL_DEVICE_ID"
        const val EXTRA_DEVICE_UPDATE_TYPE =       "sense.intent.extra.DEVICE_UPDATE_TYPE"

        /**
         * The app's one repository, for the older screens that Hilt does not inject.
         */
        @JvmStatic
        fun getInstance(): DeviceRepository =
            EntryPoints.get(SenseCore.appContext, DeviceRepositoryEntryPoint::class.java).deviceRepository()

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface DeviceRepositoryEntryPoint {
            fun deviceRepository(): DeviceRepository
        }
    }

    @Deprecated("Use suspending functions")
    interface Listener<T> {
        fun onSuccess(result: T)

        fun onError()
    }
}
