package com.brasarix.androidclient.ui.settings.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.analytics.NotificationDisplay
import com.brasarix.androidclient.util.analytics.getChangedSettingsMap
import com.brasarix.androidclient.util.analytics.copyWithSetting
import com.brasarix.androidclient.util.analytics.notificationKeyToNotificationDisplay
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.models.NotificationSettings
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationsSettingsViewModel @Inject constructor(
    accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    private val senseAnalytics: SenseAnalytics,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Count of saves started but not yet finished. It goes up once per save and down once on
     * success or failure.
     */
    private var inFlightSaveRequests = 0

    /**
     * When was the last time the API was called to get the current notification settings
     */
    private var lastUpdateTime = 0L

    private val _state = MutableStateFlow(
        State(
            isPushTimeOfUseRateZonesEnabled = accountManager.isTimeOfUseEnabled(),
            isPushGeneratorOnOffEnabled = accountManager.monitorGeneratorConfigured(),
            hasEnergySource = accountManager.energySourcesBatteryConfigured()
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    /**
     * Only re-load the notification settings if the time elapsed since the last load is
     * greater than this value.
     */
    private val minReloadIntervalMillis = 300_000L

    /**
     * The latest settings returned by the API.
     */
    private var lastLoadedSettings: NotificationSettings = NotificationSettings()

    @Synchronized
    private fun incrementInFlightSaveRequests() {
        inFlightSaveRequests++
    }

    @Synchronized
    private fun decrementInFlightSaveRequests(): Int {
        inFlightSaveRequests--
        return inFlightSaveRequests
    }

    @Synchronized
    private fun anyInFlightSaves() = inFlightSaveRequests > 0

    /**
     * Load the notification settings if more than [minReloadIntervalMillis] has elapsed since the last load.
     */
    fun loadIfTimeExceeded() {
        // lastUpdateTime starts at 0 and a successful save also resets it, so the first call
        // always loads. Later calls load only after more than 300000 ms, which is 5 minutes.
        val elapsed = System.currentTimeMillis() - lastUpdateTime
        if (elapsed > minReloadIntervalMillis) {
            load()
        }
    }

    /**
     * Load the notification settings on the IO dispatcher and show an error if the request fails.
     */
    fun load() {
        viewModelScope.launch(ioDispatcher) {
            try {
                _state.update { it.copy(isLoading = true) }
                val settings = senseApiClient.getNotificationSettings()
                loadedSettings(settings)
            } catch (e: Exception) {
                // Clear initialLoad on failure too, so the screen does not stay in its first-load
                // state.
                _state.update { it.copy(isLoading = false, initialLoad = false) }
                Timber.e(e)
                events.add(Event.ShowFailureSnackbar(allowRetry = true))
            }
        }
    }

    /**
     * Update one of the notification settings on the IO dispatcher and show an error if the request fails. This will
     * update the UI with the new value immediately and re-set it back to the previous value if the request fails.
     *
     * @param notificationDisplay the notification setting to update
     * @param isChecked the updated value of the notification setting
     */
    fun setNotificationChecked(notificationDisplay: NotificationDisplay, isChecked: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Settings as they were before this toggle, captured before the optimistic update so
            // the changed-settings map can compare against them.
            val stateCapture = _state.value.settings
            var updatedState: State

            // Retry until the write lands on the state that was read, so a concurrent toggle or
            // load between the read and the write is not overwritten.
            do {
                val oldState = _state.value
                updatedState = oldState.copy(
                    isLoading = true,
                    settings = oldState.settings.copyWithSetting(notificationDisplay, isChecked)
                )
            } while (!_state.compareAndSet(oldState, updatedState))

            incrementInFlightSaveRequests()
            try {
                val changedSettings = updatedState.settings.getChangedSettingsMap(lastLoadedSettings, stateCapture)
                val newSettings = senseApiClient.updateNotificationSettings(changedSettings)

                // Decrement before loadedSettings so that, when this is the last pending save,
                // loadedSettings sees no saves pending and applies the server result to the state.
                decrementInFlightSaveRequests()
                loadedSettings(newSettings)
                updateAnalytics(changedSettings)
            } catch (e: Exception) {
                Timber.e(e, "Failed to save notification settings")

                setNotificationCheckedFailed()
            }
        }
    }

    private suspend fun setNotificationCheckedFailed() {
        // If we have no other requests in progress, set isLoading to false. Otherwise don't set the old value
        // back in case there are other checked values that were successfully updated.
        if (decrementInFlightSaveRequests() == 0) {
            _state.update {
                it.copy(
                    isLoading = false,
                    settings = lastLoadedSettings
                )
            }
            events.add(Event.ShowFailureSnackbar(allowRetry = false))
        }
    }

    private fun loadedSettings(settings: NotificationSettings) {
        lastUpdateTime = System.currentTimeMillis()
        lastLoadedSettings = settings
        // While other saves are pending, keep the optimistic values on screen. lastLoadedSettings
        // is still replaced, so a later failed save reverts to the newest server copy.
        if (!anyInFlightSaves()) {
            _state.update {
                it.copy(
                    isLoading = false,
                    initialLoad = false,
                    settings = settings
                )
            }
        }
    }

    /**
     * Show or hide the warning.
     */
    fun setWarningVisible(visible: Boolean) {
        _state.update { it.copy(isWarningVisible = visible) }
    }

    private fun updateAnalytics(changedSettings: Map<String, Boolean>) {
        changedSettings.forEach { (k, v) ->
            notificationKeyToNotificationDisplay(k)?.let {
                senseAnalytics.eventNotificationChanged(it.notificationAnalytics, v)
            }
        }
    }

    sealed class Event {
        data class ShowFailureSnackbar(val allowRetry: Boolean) : Event()
    }

    data class State(
        val isLoading: Boolean = false,
        val initialLoad: Boolean = true,
        val isWarningVisible: Boolean = false,
        val isPushTimeOfUseRateZonesEnabled: Boolean,
        val isPushGeneratorOnOffEnabled: Boolean,
        val hasEnergySource: Boolean,
        val settings: NotificationSettings = NotificationSettings()
    ) {
        fun isPushNotificationSettingEnabled(notificationDisplay: NotificationDisplay): Boolean {
            val pushNotificationSettingsToFeatureEnabledMap = mapOf(
                NotificationDisplay.PushTimeOfUseRateZones to isPushTimeOfUseRateZonesEnabled,
                NotificationDisplay.PushGeneratorOn to isPushGeneratorOnOffEnabled,
                NotificationDisplay.PushGeneratorOff to isPushGeneratorOnOffEnabled,
                NotificationDisplay.PushGridOutage to hasEnergySource,
                NotificationDisplay.PushGridRestored to hasEnergySource
            )

            val pushNotification = pushNotificationSettingsToFeatureEnabledMap[notificationDisplay]
            // Displays not listed in the map are always enabled.
            return pushNotification ?: true
        }
    }
}
