/*
 * Turns the bridge-link data-change stream into local state: pending goal and new-device events
 * held in two in-memory lists, a refreshed monitor overview, user settings and the current user.
 * Three coroutines start at construction and collect data changes, account session events and the
 * stored user setting. All reads and writes of the two event lists go through synchronized(this)
 * or @Synchronized methods, because the collectors and outside callers can reach them
 * concurrently. The guids stored in appSettings record the last dismissed event of each kind and
 * serve as the cursor for fetching newer events, and logout resets both lists and both guids.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.account.USER_DATA
import com.brasarix.account.models.User
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.MONITOR_CHECKSUM
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.GoalEvent
import com.brasarix.models.MonitorOverview
import com.brasarix.models.NewDeviceEvent
import com.brasarix.models.PendingEvent
import com.brasarix.models.bridgelink.NewDeviceFound
import com.brasarix.models.bridgelink.NewGoalEvent
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import timber.log.Timber

@Singleton
class DataChangeManagerImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val appSettings: AppSettings,
    private val senseSettings: SenseSettings,
    private val bridgeLinkManager: BridgeLinkManager,
    private val apiClient: SenseApiClient,
    private val senseAnalytics: SenseAnalytics,
    private val featureFlags: FeatureFlags,
    private val coroutineScope: CoroutineScope
) : DataChangeManager {

    /**
     * A missing stored checksum reads as "", so any non-empty incoming checksum counts as
     * different.
     */
    override var currentMonitorChecksum: String
        get() = appSettings.monitorCheckSum ?: ""
        @Throws(java.lang.InterruptedException::class)
        set(value) {
            appSettings.monitorCheckSum = value
        }
    override val newDeviceEvents = mutableListOf<NewDeviceEvent>()
    override val goalEvents = mutableListOf<GoalEvent>()
    /**
     * Goal events take priority: a new-device event is returned only when goalEvents is empty, and
     * null is returned when both lists are empty.
     */
    override val firstEvent: PendingEvent?
        @Synchronized get() = goalEvents.firstOrNull() ?: newDeviceEvents.firstOrNull()

    private val _newPendingEventsFlow = MutableSharedFlow<List<PendingEvent>>()
    override val newEventsFlow: Flow<List<PendingEvent>> = _newPendingEventsFlow
    override val _monitorOverviewFlow: MutableSharedFlow<MonitorOverview> = MutableSharedFlow()
    override val monitorOverviewFlow: Flow<MonitorOverview> = _monitorOverviewFlow
    /**
     * Lazy, so appSettings.userData is first read when the flow is first touched, and it seeds the
     * flow with the stored user.
     */
    private val _currentUser by lazy { MutableStateFlow(appSettings.userData) }
    override val currentUser: Flow<User?> get() = _currentUser

    override suspend fun forceMonitorDataSync() {
        // Passes an empty checksum, so the fetch runs unconditionally and stores "" as the
        // checksum value through senseSettings.
        fetchMonitor("")
    }

    private suspend fun fetchMonitor(monitorChecksum: String) {
        accountManager.waitingForMonitorOverview = true

        try {
            val monitorResponse = apiClient.getMonitorOverview()
            accountManager.saveMonitorOverview(monitorResponse.monitorOverview)
            // Reached only after the overview is fetched and saved. Any exception above skips the
            // checksum update and the emit, and is only logged.
            senseSettings.update(MONITOR_CHECKSUM, monitorChecksum)
            senseAnalytics.setAllUserProperties()
            featureFlags.asyncUpdate()

            monitorResponse.monitorOverview?.let {
                _monitorOverviewFlow.emit(it)
            }
        } catch (e: Exception) {
            Timber.tag(CrashlyticsTag.DataChangeManager.tag).e(e, "fetchMonitor failed")
        }
    }

    private suspend fun handleNewDeviceFoundEvent(newDeviceFound: NewDeviceFound) {
        // On the very first event of this kind there is no stored guid yet, so the incoming guid
        // becomes the baseline and nothing is fetched.
        val prefsNewEventId = appSettings.newDeviceFoundGuid ?: kotlin.run {
            appSettings.newDeviceFoundGuid = newDeviceFound.guid
            return
        }
        // The cursor is the guid of the last event held in memory, falling back to the stored
        // guid. For example, with stored "a", an empty list and incoming "c", events are requested
        // with "a". If the incoming guid equals the cursor, no request is made.
        val last = synchronized(this) { newDeviceEvents.lastOrNull()?.guid } ?: prefsNewEventId
        if (newDeviceFound.guid != last) {
            getNewEvents(last)
        }
    }

    private suspend fun getNewEvents(guidInPrefs: String) {
        try {
            val response = apiClient.getPendingDeviceEvents(guidInPrefs)
            // The response is appended in reversed order, so whichever event ends up last becomes
            // the cursor for the next fetch.
            synchronized(this) { newDeviceEvents.addAll(response.reversed()) }
        } catch (e: Exception) {
            Timber.tag(CrashlyticsTag.DataChangeManager.tag).e(e, "getPendingDeviceEvents failed")
        }
    }

    private suspend fun handleGoalEvent(goalEvent: NewGoalEvent) {
        val prefsGoalEventGuid = appSettings.goalEventGuid ?: kotlin.run {
            appSettings.goalEventGuid = goalEvent.guid
            return
        }
        val last = synchronized(this) { goalEvents.lastOrNull()?.guid } ?: prefsGoalEventGuid
        if (goalEvent.guid != last) {
            getGoalEvent(last)
        }
    }

    private suspend fun getGoalEvent(guidInPrefs: String) {
        try {
            val response = apiClient.getGoalEvents(guidInPrefs)
            Timber.d("Got goal events %d", response.size)
            handleGoalSuccess(response)
        } catch (e: Exception) {
            Timber.d(e, "Got an error on goal events")
        }
    }

    @Synchronized
    private fun handleGoalSuccess(response: List<GoalEvent>) {
        // Reversed for the same reason as the device events: the last element is the cursor that
        // handleGoalEvent reads.
        goalEvents.addAll(response.reversed())
    }

    @Synchronized
    override fun cardDismissed(guid: String) {
        // Storing the dismissed guid moves the fetch cursor forward. A guid found in neither list
        // matches no branch and changes nothing. The nested getEventByGuid call takes the same
        // monitor again, which JVM locks allow.
        val dismissedEvent = getEventByGuid(guid)
        when (dismissedEvent) {
            is GoalEvent -> {
                appSettings.goalEventGuid = guid
                goalEvents.removeAll { it?.guid == guid }
            }
            is NewDeviceEvent -> {
                appSettings.newDeviceFoundGuid = guid
                newDeviceEvents.removeAll { it?.guid == guid }
            }
        }
    }

    @Synchronized
    override fun clear() {
        goalEvents.clear()
        newDeviceEvents.clear()
        // With the guids cleared, the next incoming event of each kind only sets a new baseline
        // and does not fetch.
        appSettings.newDeviceFoundGuid = null
        appSettings.goalEventGuid = null
    }

    @Synchronized
    override fun getEventByGuid(eventGuid: String): PendingEvent? {
        // Goal events are searched first, so if a guid appears in both lists, the goal event is
        // returned.
        return (goalEvents + newDeviceEvents).firstOrNull { it?.guid == eventGuid }
    }

    private suspend fun handleMonitorChecksum(monitorChecksum: String?) {
        Timber.d("Received data_change event: currentMonitorChecksum: $currentMonitorChecksum, monitorChecksum: $monitorChecksum")
        // A null checksum is ignored. A fetch happens only when the checksum differs from the
        // stored one.
        if (monitorChecksum != null && currentMonitorChecksum != monitorChecksum) {
            fetchMonitor(monitorChecksum)
        }
    }

    private suspend fun handleSettingsVersion(settingsVersion: Int) {
        val savedUserSettingsVersion = appSettings.userSettingsVersion
        // -1 means no version is saved, so the settings are fetched even if the incoming version
        // is also -1.
        if (savedUserSettingsVersion == -1 || savedUserSettingsVersion != settingsVersion) {
            try {
                val result = accountManager.getUserSettings()
                accountManager.updateUserSettings(result)
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.DataChangeManager.tag).e(e, "Error getting user settings")
            }
        }
    }

    private suspend fun handleUserVersion(userVersion: Int) {
        // A missing stored user is treated as version -1, which forces a fetch.
        val savedUserVersion = appSettings.userData?.version ?: -1
        if (savedUserVersion == -1 || savedUserVersion != userVersion) {
            try {
                val user = accountManager.getUser()
                appSettings.userData = user
                _currentUser.emit(user)
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.DataChangeManager.tag).e(e, "Error getting user")
            }
        }
    }

    init {
        coroutineScope.launch {
            // Each change is handled in a fixed order: pending events, then checksum, then
            // settings version, then user version. Every handler suspends in turn, so a slow
            // request delays everything after it in this collector.
            bridgeLinkManager.dataChanges().collect { dataChange ->
                dataChange.pendingEvents?.let { pendingEvents ->
                    pendingEvents.goalEvent?.let { handleGoalEvent(it) }
                    pendingEvents.newDeviceFound?.let { handleNewDeviceFoundEvent(it) }
                    // A copy of both lists is taken under the lock, goals first. It is emitted
                    // whenever pendingEvents is present, even if nothing new was fetched.
                    _newPendingEventsFlow.emit(synchronized(this@DataChangeManagerImpl) { goalEvents + newDeviceEvents })
                }
                dataChange.monitorOverviewChecksum?.let { handleMonitorChecksum(it) }
                dataChange.settingsVersion?.let { handleSettingsVersion(it) }
                dataChange.userVersion?.let { handleUserVersion(it) }
            }
        }

        coroutineScope.launch {
            accountManager.events.collect {
                // Only the logged-out event clears state. Every other session event is ignored
                // here.
                if (it == SessionManager.Event.UserLoggedOut) {
                    clear()
                }
            }
        }
        coroutineScope.launch {
            // The stored user is kept as an encoded string setting and decoded on every change
            val settings = senseSettings
            val userSetting = USER_DATA
            // The default User is encoded so the string setting has a default of the same stored
            // form.
            val defaultValue = userSetting.defaultValue?.let {
                settings.stringSerializer.encodeToString<User>(it)
            }
            settings.observe(stringSetting(userSetting.key, defaultValue))
                .map { value ->
                    value?.let { settings.stringSerializer.decodeFromString<User?>(it) }
                }
                .collect { user ->
                    if (_currentUser.value?.email.orEmpty() != user?.email) {
                        // Emits only when the email changes. A stored user whose other fields
                        // change but whose email stays the same is not re-emitted here.
                        // handleUserVersion emits those changes directly.
                        _currentUser.emit(user)
                    }
                }
        }
    }

}
