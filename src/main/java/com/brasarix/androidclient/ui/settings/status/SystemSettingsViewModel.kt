/*
 * Backs the system settings screen with a uniflow data flow whose State combines account flags,
 * monitor status, feature flags, real-time updates and the bridge connection state. The
 * constructor seeds State from the account manager without a network call. The init block then
 * starts a full load and subscribes to four streams, each of which merges its value into the
 * current State. load stamps lastUpdateTime, which loadIfTimeExceeded uses to throttle reloads.
 * Time zone and reset actions go to the account manager, and failures reach the UI as Events.
 */
package com.brasarix.androidclient.ui.settings.status

import androidx.lifecycle.viewModelScope

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.MonitorStatus
import com.brasarix.models.SenseError
import com.brasarix.models.UserSettings
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.utils.toSenseError
import com.brasarix.monitorfeatureflags.MonitorFeature
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.strings.R

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.threading.launchOnIO

import javax.inject.Inject

/**
 * The default state starts with isLoading true and no monitorStatus, and it leaves the
 * connection-test and reset flags false until the first load finishes.
 */
class SystemSettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val appSettings: AppSettings,
    private val senseApiClient: SenseApiClient,
    private val monitorFeatureRepo: MonitorFeatureRepo,
    private val bridgeLinkManager: BridgeLinkManager,
    dataChangeManager: DataChangeManager
) : AndroidDataFlow(
    defaultState = State(
        isSupportMode = appSettings.supportMode,
        monitorStatus = null,
        isMonitorEnergySystemConfigured = accountManager.monitorEnergySystemConfigured(),
        monitorSupportsEthernet = accountManager.monitorSupportsEthernet(),
        isMeter = accountManager.isMeter(),
        isMonitorSolarConfigured = accountManager.monitorSolarConfigured(),
        isSignalCheckComplete = accountManager.signalCheckCompleteTimeMonitorTZ != null,
        timeZone = accountManager.monitorTimeZone,
        connectionState = bridgeLinkManager.connectionState
    )
) {

    // Time of the last completed load, used to throttle reloads of the system information
    private var lastUpdateTime: Long = 0
    /**
     * 5 × 60 × 1000 = 300,000 ms.
     */
    private val minReloadIntervalMillis = 5 * 60 * 1000L // 5 minutes

    init {
        // The first load always asks the server for the monitor status because skipLoadFromServer
        // defaults to false.
        load()

        viewModelScope.launchOnIO {
            bridgeLinkManager.realTimeUpdates().collect { latestRealTimeUpdate ->
                // need this wrinkle in order to mutate the previous state
                actionDispatcher.actionOn<State> { previousState ->
                    setState(previousState.copy(realTimeUpdate = latestRealTimeUpdate))
                }
            }
        }

        viewModelScope.launchOnIO {
            dataChangeManager.monitorOverviewFlow.collect {
                // Overview changes recompute the flags but reuse the cached monitorStatus, so no
                // server call is made; the timestamp is still refreshed.
                load(skipLoadFromServer = true)
            }
        }

        viewModelScope.launchOnIO {
            accountManager.events.collect {
                // Only session errors are shown to the user; every other account event is ignored.
                when (it) {
                    is SessionManager.Event.Error ->
                        sendEvent(Event.ShowFailureSnackbar(it.senseError))
                    else -> Unit
                }
            }
        }

        // onFlow hands over the current state, and the connection state is merged only when that
        // state is a State.
        onFlow({ bridgeLinkManager.connectionStates }) { state, newConnectionState ->
            if (state is State) {
                setState(state.copy(connectionState = newConnectionState))
            }
        }
    }

    /**
     * Loads the system status data only if it hasn't been loaded recently. Force reloads go
     * through load().
     */
    fun loadIfTimeExceeded() {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strictly greater. Because lastUpdateTime starts at 0, the first call
        // always loads. After a load at time t, a call at t+300000 is skipped and one at t+300001
        // reloads.
        if (currentTimeMillis - lastUpdateTime > minReloadIntervalMillis) {
            load()
        }
    }

    fun load(skipLoadFromServer: Boolean = false) {
        // The second lambda handles any exception thrown in the first. It clears isLoading but
        // leaves lastUpdateTime alone, so the next loadIfTimeExceeded tries again.
        actionDispatcher.actionOn<State>(
            { state ->
                setState(state.copy(isLoading = true))
                val monitorStatus =
                    if (skipLoadFromServer) state.monitorStatus else senseApiClient.getMonitorStatus()
                val isMeter = accountManager.isMeter()
                val isConnectionTestEnabled =
                    monitorFeatureRepo.isFeatureEnabled(MonitorFeature.ConnectionTest) && !isMeter
                val isSupportMode = appSettings.supportMode
                val isMonitorEnergySystemConfigured = accountManager.monitorEnergySystemConfigured()
                val monitorSupportsEthernet = accountManager.monitorSupportsEthernet()
                val isResetEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.MonitorReset) &&
                        accountManager.userSettings?.multitenantState != UserSettings.MultitenantState.TENANT
                val isMonitorSolarConfigured = accountManager.monitorSolarConfigured()
                // The signal check counts as complete whenever a completion time exists, whatever
                // its value.
                val isSignalCheckComplete = accountManager.signalCheckCompleteTimeMonitorTZ != null
                val timeZone = accountManager.monitorTimeZone
                setState(state.copy(
                    isLoading = false,
                    isSupportMode = isSupportMode,
                    monitorStatus = monitorStatus,
                    isMonitorEnergySystemConfigured = isMonitorEnergySystemConfigured,
                    monitorSupportsEthernet = monitorSupportsEthernet,
                    isConnectionTestEnabled = isConnectionTestEnabled,
                    isMonitorResetEnabled = isResetEnabled,
                    isMeter = isMeter,
                    isMonitorSolarConfigured = isMonitorSolarConfigured,
                    isSignalCheckComplete = isSignalCheckComplete,
                    timeZone = timeZone,
                ))
                // Update the latest loading time
                lastUpdateTime = System.currentTimeMillis()
            },
            { error, state ->
                setState(state.copy(isLoading = false))
                // Passing true lets the snackbar offer a retry, unlike the session-error snackbar
                // sent from init.
                sendEvent(Event.ShowFailureSnackbar(error.toSenseError(), true))
            }
        )
    }

    fun setTimeZone(timeZone: String) {
        actionDispatcher.actionOn<State>(
            { state ->
                accountManager.setTimeZone(timeZone)
                // The success event is sent before State changes, and only if setTimeZone did not
                // throw.
                sendEvent(Event.SetTimeZoneSucceeded)
                // The time zone is read back from the account manager rather than taken from the
                // argument, so State shows what was actually stored.
                setState(state.copy(timeZone = accountManager.monitorTimeZone))
            },
            { _, _ ->
                sendEvent(Event.SetTimeZoneFailed)
            }
        )
    }

    fun resetData(password: String) {
        // Neither reset writes anything to State; the outcome depends only on what accountManager
        // does.
        action {
            accountManager.resetData(password)
        }
    }

    fun factoryReset(password: String) {
        action {
            accountManager.factoryReset(
                password,
                R.string.factory_reset_success_message_2
            )
        }
    }

    /**
     * Every field except connectionState has a default, so the flow must always supply the bridge
     * connection state.
     */
    data class State(
        val isLoading: Boolean = true,
        val isSupportMode: Boolean = false,
        val monitorStatus: MonitorStatus? = null,
        val realTimeUpdate: RealTimeUpdate? = null,
        val isMonitorEnergySystemConfigured: Boolean = false,
        val monitorSupportsEthernet: Boolean = false,
        val isConnectionTestEnabled: Boolean = false,
        val isMonitorResetEnabled: Boolean = false,
        val isMeter: Boolean = false,
        val isMonitorSolarConfigured: Boolean = false,
        val isSignalCheckComplete: Boolean? = null,
        val timeZone: String? = null,
        val connectionState: ConnectionState
    ) : UIState() {
        /**
         * An online monitor with ethernet and no energy system configured gives Ethernet. An
         * online monitor with an energy system configured gives Wifi even on ethernet. An offline
         * monitor, or missing status or info, gives Auto.
         */
        val connectionMode: SetupFlow.ConnectionMode
            get() = monitorStatus?.monitorInfo?.run {
                when {
                    online == true -> when {
                        ethernet == true && !isMonitorEnergySystemConfigured ->
                            SetupFlow.ConnectionMode.Ethernet
                        else -> SetupFlow.ConnectionMode.Wifi
                    }
                    else -> SetupFlow.ConnectionMode.Auto
                }
            } ?: SetupFlow.ConnectionMode.Auto
    }

    /**
     * Events are one-shot notifications for the UI, kept separate from the State the screen
     * renders.
     */
    sealed class Event : UIEvent() {

        object SetTimeZoneSucceeded : Event()
        object SetTimeZoneFailed : Event()

        /**
         * Both fields are optional: error may be null, and allowRetry is false unless set.
         */
        data class ShowFailureSnackbar(
            val error: SenseError? = null,
            val allowRetry: Boolean = false,
        ) : Event()
    }
}
