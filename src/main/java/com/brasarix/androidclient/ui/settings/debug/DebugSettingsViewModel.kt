/*
 * A view model for a debug settings screen. It reads stored debug settings once at construction
 * into an immutable DebugSettingsState, and most handlers then write a change both to storage and
 * to that state. Toggle handlers run inside actionOn, so they act only while the current state is
 * a DebugSettingsState. Text fields and relay ID strings are Compose state instead; coroutines
 * started in init watch them with snapshotFlow and persist each new value. The environment lists
 * arrive later, through a flow and a feature flag, and sync or survey actions report their outcome
 * as LaunchSnackbarEvent.
 */
package com.brasarix.androidclient.ui.settings.debug

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.iterable.ITERABLE_API_KEY
import com.brasarix.androidclient.iterable.iterableProduction
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.useCase.SetApiEnvironment
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.environment.EnvironmentRepository
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.model.IterableConfig
import com.brasarix.featureflags.model.IterableEnvironment
import com.brasarix.meter.USE_FAKE_METER_SERVICE
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.utils.toSenseError
import com.brasarix.network.DEBUG_NETWORK_LOG_ENABLED
import com.brasarix.network.Environment
import com.brasarix.network.LOCAL_ENVIRONMENT_IP
import com.brasarix.network.SenseApiClient
import com.brasarix.settings.DEBUG_APP_LOG_ENABLED
import com.brasarix.settings.DEBUG_FAKE_WISER_MONITOR
import com.brasarix.settings.REVELO_METER_AP_URL
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.brasarix.strings.ota.OtaBundleType
import com.brasarix.strings.ota.settings.OTA_BUNDLE_TYPE_SETTING
import kotlinx.serialization.encodeToString
import com.brasarix.snackbar.SnackbarUtil.Mode
import com.brasarix.strings.Constants
import com.brasarix.theme.legacy.ThemeUtil
import com.brasarix.theme.settings.WISER_MODE
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.EnumSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import timber.log.Timber

/**
 * Each runBlocking in the initial state blocks the constructing thread until that setting has been
 * read, so the first state already holds stored values. Only environments starts empty and is
 * filled by the onFlow in init.
 */
class DebugSettingsViewModel @Inject constructor(
    private val appSettings: AppSettings,
    private val dataChangeManager: DataChangeManager,
    private val deviceRepository: DeviceRepository,
    private val environmentRepository: EnvironmentRepository,
    private val apiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val themeUtil: ThemeUtil,
    private val senseSettings: SenseSettings,
    private val setApiEnvironment: SetApiEnvironment,
    private val featureFlags: FeatureFlags,
) : AndroidDataFlow(
    DebugSettingsState(
        selectedEnvironment = runBlocking { EnvironmentLoader(senseSettings)() },
        environments = emptyList(),
        localEnvironmentIp = runBlocking { LocalEnvironmentIpFetcher(senseSettings)()},
        showLocalEnvironmentIp = runBlocking { isLocalEnvironment(senseSettings) },
        reveloMeterAPUrl = runBlocking { meterApUrl(senseSettings) },
        labsEnvironment = appSettings.labsEnv,
        appLoggingEnabled = runBlocking { appLogEnabled(senseSettings) },
        networkLoggingEnabled = runBlocking { networkLogEnabled(senseSettings) },
        wiserMode = senseSettings.fetchBlocking(WISER_MODE) == true,
        fakeWiserMonitor = runBlocking { fakeWiserMonitorEnabled(senseSettings) },
        alwaysShowWootricSurvey = appSettings.alwaysShowWootricSurvey,
        usePrereleaseOtaBundles = runBlocking { isPreReleaseBundle(senseSettings) },
        useFakeMonitorService = runBlocking { fakeMeterServiceEnabled(senseSettings) },
    )
) {

    // Seeded from appSettings and changed only through updateOvercurrentIds; the snapshotFlow
    // collector in init writes each new value back to appSettings.
    var overcurrentIds by mutableStateOf(appSettings.relayOvercurrentIds)
        private set

    var overtempIds by mutableStateOf(appSettings.relayOvertempIds)
        private set

    // Seeded from the initial state built in the constructor, with a null stored IP shown as an
    // empty string.
    var localEnvironmentIpTextField by mutableStateOf((state as DebugSettingsState).localEnvironmentIp ?: "")
        private set

    // Starts empty until init loads the stored meter AP URL into it.
    var reveloMeterAPUrlTextField by mutableStateOf("")
        private set

    init {
        // Each emission of the environments flow replaces the whole environments list in the
        // current state.
        onFlow({ environmentRepository.getLazyEnvironmentsFlow() }) { state, environments ->
            setState((state as DebugSettingsState).copy(environments = environments))
        }

        viewModelScope.launch {
            // Production always comes first, followed by any extra environments from the Iterable
            // feature flag.
            val iterableEnvironments = listOf(iterableProduction) +
                (featureFlags.getValue(FeatureFlags.Iterable_Config) as IterableConfig).additionalEnvironments

            // Falls back to production when the stored API key matches no known environment
            val selectedIterableEnvironment = senseSettings.fetchOrDefault(ITERABLE_API_KEY).let { apiKey ->
                iterableEnvironments.find { apiKey == it.apiKey } ?: iterableProduction
            }

            // If the state is no longer a DebugSettingsState at this point, the Iterable lists
            // stay at their production defaults.
            actionOn<DebugSettingsState> { state ->
                setState {
                    state.copy(
                        iterableEnvironments = iterableEnvironments,
                        selectedIterableEnvironment = selectedIterableEnvironment
                    )
                }
            }
        }

        viewModelScope.launch {
            // snapshotFlow emits the current value at once, so the seeded IP, or an empty string,
            // is written back at startup. collectLatest cancels a write still running when a newer
            // value arrives.
            snapshotFlow { localEnvironmentIpTextField }
                .collectLatest { localEnvironmentIpWasSet(it) }
        }

        viewModelScope.launch {
            // Every change made through updateOvercurrentIds reaches appSettings here, including
            // the starting value on the first emission.
            snapshotFlow { overcurrentIds }
                .collectLatest { appSettings.relayOvercurrentIds = it }
        }

        viewModelScope.launch {
            snapshotFlow { overtempIds }
                .collectLatest { appSettings.relayOvertempIds = it }
        }

        viewModelScope.launch {
            // The stored value is loaded before collection starts, so the first emission writes
            // back what was read rather than an empty string.
            reveloMeterAPUrlTextField = senseSettings.fetch(REVELO_METER_AP_URL) ?: ""

            // A blank field, such as "" or "   ", is stored as null so the setting is cleared
            // instead of saved blank.
            snapshotFlow { reveloMeterAPUrlTextField }
                .collectLatest { senseSettings.update(REVELO_METER_AP_URL, it.ifBlank { null }) }
        }
    }

    // A null environment is ignored. Otherwise the state is updated first and the API environment
    // is switched afterwards.
    fun setEnvironment(environment: Environment?) {
        actionOn<DebugSettingsState> { state ->
            if (environment == null) return@actionOn
            setState { state.copy(selectedEnvironment = environment) }
            setApiEnvironment(environment)
        }
    }

    // Only the text field changes here; the collector in init persists it to LOCAL_ENVIRONMENT_IP.
    fun setLocalEnvironmentIp(value: String) {
        localEnvironmentIpTextField = value
    }

    private suspend fun localEnvironmentIpWasSet(value: String) {
        senseSettings.update(LOCAL_ENVIRONMENT_IP, value)
    }

    // Persisted by the collector in init, which turns a blank value into null.
    fun setReveloMeterAPUrl(value: String) {
        reveloMeterAPUrlTextField = value
    }

    // The state is updated before the new labs environment is written to appSettings.
    fun labsEnvironmentSelected(labsEnvironment: Constants.LabsEnvironment) {
        actionOn<DebugSettingsState> { state ->
            setState { state.copy(labsEnvironment = labsEnvironment) }
            appSettings.labsEnv = labsEnvironment
        }
    }

    fun forceDeviceDataSync() {
        // action runs whatever the current state is, and the success snackbar is sent only after
        // the sync call returns.
        action {
            Timber.d("Forcing a device data sync")
            deviceRepository.forceDeviceDataSync()
            sendEvent(LaunchSnackbarEvent(Mode.Success, "Device data sync sent"))
        }
    }

    fun forceMonitorDataSync() {
        action {
            Timber.d("Forcing a monitor data sync")
            dataChangeManager.forceMonitorDataSync()
            sendEvent(LaunchSnackbarEvent(Mode.Success, "Monitor data sync sent"))
        }
    }

    // Posts monitor attributes with both survey progress fields set to LEGACY, with the change
    // flags naming only those two fields. The server's reply is then saved locally so the account
    // holds what the server returned.
    fun forceLegacySurvey() {
        action(
            {
                Timber.d("Forcing the legacy survey state")

                // If there are no current attributes, an empty model is posted with the two
                // survey fields marked.
                val monitorAttributes = accountManager.currentMonitorAttributes?.copy(
                    homeInfoSurveyProgress = MonitorAttributes.SurveyProgress.LEGACY,
                    deviceSurveyProgress = MonitorAttributes.SurveyProgress.LEGACY
                )

                val changedAttributes = EnumSet.of(
                    MonitorAttributes.ChangeFlag.HomeInfoSurvey,
                    MonitorAttributes.ChangeFlag.DeviceSurvey
                )

                // Without current attributes, an empty MonitorAttributes is posted, carrying none
                // of the LEGACY values.
                val legacySurveyMonitorAttributes = apiClient.postMonitorAttributes(monitorAttributes ?: MonitorAttributes(), changedAttributes)

                accountManager.saveMonitorAttributes(legacySurveyMonitorAttributes)

                sendEvent(LaunchSnackbarEvent(Mode.Success, "Legacy survey state set"))
            },
            { e, _ ->
                sendEvent(LaunchSnackbarEvent(Mode.Failed, e.toSenseError()?.errorReason))
            }
        )
    }

    // Follows the same steps as forceLegacySurvey, but with PENDING progress and an extra true
    // argument to postMonitorAttributes.
    fun forcePendingSurvey() {
        action(
            {
                Timber.d("Forcing the pending survey state")

                val monitorAttributes = accountManager.currentMonitorAttributes?.copy(
                    homeInfoSurveyProgress = MonitorAttributes.SurveyProgress.PENDING,
                    deviceSurveyProgress = MonitorAttributes.SurveyProgress.PENDING
                )

                val changedAttributes = EnumSet.of(
                    MonitorAttributes.ChangeFlag.HomeInfoSurvey,
                    MonitorAttributes.ChangeFlag.DeviceSurvey
                )

                // As in forceLegacySurvey, an empty MonitorAttributes is posted when there are no
                // current attributes.
                val pendingSurveyMonitorAttributes = apiClient.postMonitorAttributes(monitorAttributes ?: MonitorAttributes(), changedAttributes, true)

                accountManager.saveMonitorAttributes(pendingSurveyMonitorAttributes)

                sendEvent(LaunchSnackbarEvent(Mode.Success, "Pending survey state set"))
            },
            { e, _ ->
                sendEvent(LaunchSnackbarEvent(Mode.Failed, e.toSenseError()?.errorReason))
            }
        )
    }

    fun appLoggingChanged(enabled: Boolean) {
        actionOn<DebugSettingsState> { state ->
            setState { state.copy(appLoggingEnabled = enabled) }
            // The state changes before the setting is stored, so the switch reflects the choice at
            // once.
            senseSettings.update(DEBUG_APP_LOG_ENABLED, enabled)
        }
    }

    fun networkLoggingChanged(enabled: Boolean) {
        actionOn<DebugSettingsState> { state ->
            setState { state.copy(networkLoggingEnabled = enabled) }
            // The write runs through runBlocking, so the action waits here until the setting is
            // stored.
            runBlocking { senseSettings.update(DEBUG_NETWORK_LOG_ENABLED, enabled) }
        }
    }

    // Stores the flag and switches the theme between Wiser and Sense before updating the state, so
    // the state changes only after both succeed.
    fun wiserModeEnabled(enabled: Boolean) {
        actionOn<DebugSettingsState> { state ->
            senseSettings.update(WISER_MODE, enabled)
            if (enabled) themeUtil.setWiserMode() else themeUtil.setSenseMode()
            setState { state.copy(wiserMode = enabled) }
        }
    }

    // Writes DEBUG_FAKE_WISER_MONITOR first, then mirrors it into the state.
    fun fakeWiserMonitorEnabled(enabled: Boolean) {
        actionOn<DebugSettingsState> { state ->
            senseSettings.update(DEBUG_FAKE_WISER_MONITOR, enabled)
            setState { state.copy(fakeWiserMonitor = enabled) }
        }
    }

    // Only the mutable state changes; the collector in init copies it to appSettings.
    fun updateOvercurrentIds(ids: String) {
        overcurrentIds = ids
    }

    // Only the mutable state changes; the collector in init copies it to appSettings.
    fun updateOvertempIds(ids: String) {
        overtempIds = ids
    }

    // Writes appSettings before the state, so the toggle changes only after the value has been
    // set.
    fun setAlwaysShowWootricSurvey(value: Boolean) {
        actionOn<DebugSettingsState> { state ->
            appSettings.alwaysShowWootricSurvey = value
            setState { state.copy(alwaysShowWootricSurvey = value) }
        }
    }

    fun setUsePrereleaseOtaBundles(value: Boolean) {
        actionOn<DebugSettingsState> { state ->
            // The bundle type is stored as its serialized string; the app restarts to load it.
            val otaBundleType = if (value) OtaBundleType.PRE_RELEASE else OtaBundleType.RELEASE
            // A string setting is built from the bundle setting's key with a null default, and the
            // encoded bundle type is written under it.
            senseSettings.update(
                stringSetting(OTA_BUNDLE_TYPE_SETTING.key, null),
                senseSettings.stringSerializer.encodeToString(otaBundleType)
            )
            setState { state.copy(usePrereleaseOtaBundles = value) }
            // The restart event is sent after the state update, so the toggle shows the new value
            // until the app restarts.
            sendEvent(RestartApp)
        }
    }

    // Writes USE_FAKE_METER_SERVICE, then mirrors it into the state.
    fun setUseFakeMonitorService(value: Boolean) {
        actionOn<DebugSettingsState> { state ->
            senseSettings.update(USE_FAKE_METER_SERVICE, value)
            setState { state.copy(useFakeMonitorService = value) }
        }
    }

    // A null selection is ignored. The stored API key is what init matches against the known
    // environments to restore this selection.
    fun setIterableEnvironment(iterableEnvironment: IterableEnvironment?) {
        actionOn<DebugSettingsState> { state ->
            if (iterableEnvironment == null) return@actionOn
            senseSettings.update(ITERABLE_API_KEY, iterableEnvironment.apiKey)
            setState { state.copy(selectedIterableEnvironment = iterableEnvironment) }
        }
    }

    // The Iterable fields default to production until the coroutine in init replaces them with the
    // resolved list and selection.
    data class DebugSettingsState(
        val selectedEnvironment: Environment,
        val environments: List<Environment>,
        val localEnvironmentIp: String?,
        val showLocalEnvironmentIp: Boolean,
        val reveloMeterAPUrl: String?,
        val labsEnvironment: Constants.LabsEnvironment,
        val appLoggingEnabled: Boolean,
        val networkLoggingEnabled: Boolean,
        val wiserMode: Boolean,
        val fakeWiserMonitor: Boolean,
        val alwaysShowWootricSurvey: Boolean,
        val usePrereleaseOtaBundles: Boolean,
        val useFakeMonitorService: Boolean,
        val iterableEnvironments: List<IterableEnvironment> = listOf(iterableProduction),
        val selectedIterableEnvironment: IterableEnvironment = iterableProduction
    ): UIState()

    // The message is nullable because failure handlers pass an error reason that may be null.
    data class LaunchSnackbarEvent(val mode: Mode, val msg: String?): UIEvent()
    object RecreateActivity: UIEvent()
    // Sent by setUsePrereleaseOtaBundles after the bundle type has been stored.
    object RestartApp: UIEvent()
}
