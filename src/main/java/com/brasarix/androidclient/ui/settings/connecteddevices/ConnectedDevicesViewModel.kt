/*
 * Holds the state for the connected-devices settings screen and refreshes it from the account, the
 * feature repo and the integrations API. The constructor builds a first State from settings, the
 * account and a remote flag, then subscribes to monitor overview changes and integration-deleted
 * broadcasts. Each emission from either source calls updateIntegrations, which loads the data on
 * the IO dispatcher and merges it into the state flow. Failures are logged and reported once
 * through the events queue.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.Tags
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.useCase.IntegrationDeletedBroadcasts
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled
import com.brasarix.models.UserSettings.MultitenantState
import com.brasarix.monitorfeatureflags.MonitorFeature
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.network.SenseApiClient
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ConnectedDevicesViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val apiClient: SenseApiClient,
    private val dataChangeManager: DataChangeManager,
    private val monitorFeatureRepo: MonitorFeatureRepo,
    private val integrationDeletedBroadcasts: IntegrationDeletedBroadcasts,
    private val ioDispatcher: CoroutineDispatcher,
    senseSettings: SenseSettings,
    isRemoteFeatureFlagEnabled: IsRemoteFeatureFlagEnabled,
) : ViewModel() {

    /**
     * Private and mutable; the screen reads it through the read-only state below, and only this
     * class writes to it.
     */
    private val _state: MutableStateFlow<State>

    val state: StateFlow<State>
    val events: EventQueue<Event> = EventQueue()

    interface Event {
        data object Error : Event
    }

    init {
        // Comparing with true treats a missing or null setting as false.
        val isWiserMonitor = senseSettings.fetchBlocking(WISER_MODE) == true
        // The multitenant rules work like this: with no multitenant state, data sources, sensor
        // sources and integrations are all shown; with the TENANT state, all three are hidden;
        // with any other state, only sensor sources are shown.
        _state = MutableStateFlow(
            State(
                isWiserMonitor = isWiserMonitor,
                monitorSerial = accountManager.monitorSerial,
                showWCR = isWiserMonitor && isRemoteFeatureFlagEnabled(FeatureFlags.Racepoint),
                showDataSources = accountManager.userSettings?.multitenantState == null,
                showSensorSources = accountManager.userSettings?.multitenantState != MultitenantState.TENANT,
                showIntegrations = accountManager.userSettings?.multitenantState == null
            )
        )
        state = _state.asStateFlow()

        // Every monitor overview emission starts a new refresh. Collection lasts as long as
        // viewModelScope does.
        viewModelScope.launch {
            dataChangeManager.monitorOverviewFlow.collect { updateIntegrations() }
        }

        viewModelScope.launch {
            integrationDeletedBroadcasts().collect {
                updateIntegrations()
            }
        }
    }

    /**
     * Each call launches its own coroutine, so several refreshes can be running at the same time,
     * and each one writes its own result into the state.
     */
    fun updateIntegrations() {
        viewModelScope.launch(ioDispatcher) {
            // The loading flag is set before the network call and is cleared on both the success
            // path and the failure path.
            _state.update { it.copy(isLoading = true) }
            try {
                val integrations = apiClient.getIntegrations()
                val isNDIEnabled = accountManager.isNDIEnabled()
                // This replaces the value computed in init and adds a rule: a meter account hides
                // sensor sources even when it is not a tenant.
                val showSensorSources = !accountManager.isMeter() && accountManager.userSettings?.multitenantState != MultitenantState.TENANT
                val solarConfigured = accountManager.energySourcesSolarConfigured()
                val productionSolarEnabled = accountManager.monitorSolarConfigured()
                val productionSplit400AEnabled = accountManager.monitorSplitServiceConfigured()
                val productionGeneratorEnabled = accountManager.monitorGeneratorConfigured()
                val productionDCMEnabled = accountManager.monitorDedicatedCircuitConfigured()
                val areWiserDevicesEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.WiserHomeDevices)
                val areSmartPlugsEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.SmartPlugs)
                // update applies the copy to the latest state, so fields this refresh does not
                // touch, such as showWCR and monitorSerial, are kept.
                _state.update {
                    it.copy(
                        isLoading = false,
                        isNDIEnabled = isNDIEnabled,
                        isEnergySourcesSolarConfigured = solarConfigured,
                        isSolarEnabled = productionSolarEnabled,
                        isSplit400AEnabled = productionSplit400AEnabled,
                        isGeneratorEnabled = productionGeneratorEnabled,
                        isDCMEnabled = productionDCMEnabled,
                        areWiserDevicesEnabled = areWiserDevicesEnabled,
                        areSmartPlugsEnabled = areSmartPlugsEnabled,
                        showSensorSources = showSensorSources,
                    ).setIntegrationStates(integrations)
                }
            } catch (exception: Exception) {
                // On failure only isLoading changes; integration statuses and flags from the last
                // successful refresh remain.
                Timber.w(exception, "Error updating integrations")
                _state.update { it.copy(isLoading = false) }
                // Queued as a one-off event rather than stored in State, so it is not shown again
                // when the state is collected again.
                events.add(Event.Error)
            }
        }
    }

    /**
     * Repeats the full refresh once the network-listening flow returns to this screen.
     */
    fun onNetworkListeningResult() {
        updateIntegrations()
    }

    /**
     * Immutable snapshot of the screen. Most flags default to false, but areSmartPlugsEnabled and
     * the three show flags default to true until they are computed.
     */
    data class State(
        val isLoading: Boolean = false,
        val isNDIEnabled: Boolean = false,

        val ecoBeeStatus: IntegrationStatusItem? = null,
        val isEnergySourcesSolarConfigured: Boolean = false,
        val isSolarEnabled: Boolean = false,
        val isSplit400AEnabled: Boolean = false,
        val isGeneratorEnabled: Boolean = false,
        val isDCMEnabled: Boolean = false,

        val areWiserDevicesEnabled: Boolean = false,
        val whdStatus: IntegrationStatusItem? = null,
        val wiserRelayStatus: IntegrationStatusItem? = null,

        val areSmartPlugsEnabled: Boolean = true,
        val wemoStatus: IntegrationStatusItem? = null,
        val tpLinkStatus: IntegrationStatusItem? = null,
        val hueStatus: IntegrationStatusItem? = null,

        val isWiserMonitor: Boolean = false,
        val monitorSerial: String? = null,
        val showWCR: Boolean = false,

        val showDataSources: Boolean = true,
        val showSensorSources: Boolean = true,
        val showIntegrations: Boolean = true,
    ) {
        /**
         * Each status field takes the item of its type from the list, or null if that type is
         * absent. For example, a list holding only an Ecobee item sets ecoBeeStatus and clears all
         * five other statuses.
         */
        fun setIntegrationStates(integrations: List<IntegrationStatusItem>): State {
            return copy(
                ecoBeeStatus = get(integrations, Tags.IntegrationType.Ecobee),
                whdStatus = get(integrations, Tags.IntegrationType.Wiser),
                wiserRelayStatus = get(integrations, Tags.IntegrationType.Racepoint),
                wemoStatus = get(integrations, Tags.IntegrationType.Wemo),
                tpLinkStatus = get(integrations, Tags.IntegrationType.TPLink),
                hueStatus = get(integrations, Tags.IntegrationType.Hue)
            )
        }
    }
}

internal fun get(
    list: List<IntegrationStatusItem>,
    type: Tags.IntegrationType
): IntegrationStatusItem? {
    // find returns the first match, so if two items share a type, the later one is ignored.
    return list.find { it.integrationType == type }
}
