/*
 * Backs a panel settings screen: it holds the selected panel type and slot count, tracks whether
 * they differ from the last saved values, and counts relays with downloaded firmware updates.
 * State starts from the account's current monitor attributes, falling back to the companion
 * defaults. The two update methods recompute the changes flag against a baseline. savePanelInfo
 * posts the values, adopts what the server returns and moves that baseline. A device-state flow
 * started in init keeps the pending-update count current, and one-off results reach the UI as
 * PanelSettingEvents.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.Panel
import com.brasarix.models.PanelType
import com.brasarix.models.RelayParameters
import com.brasarix.models.SenseError
import com.brasarix.models.Tags
import com.brasarix.models.utils.toSenseError
import com.brasarix.network.SenseApiClient

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class PanelSettingsViewModel @Inject constructor(
    accountManager: AccountManager,
    private val apiClient: SenseApiClient,
    private val deviceRepository: DeviceRepository
) : AndroidDataFlow(
    defaultState = PanelSettingsState(
        accountManager.currentMonitorAttributes?.panel?.type ?: DEFAULT_PANEL,
        accountManager.currentMonitorAttributes?.panel?.slots ?: DEFAULT_NUM_SLOTS
    )
) {

    /**
     * Baseline for change detection, captured from the initial state. It is moved to the saved
     * values after each successful save.
     */
    private var initialPanelState = (state as PanelSettingsState).let { state ->
        Panel(state.selectedPanel, state.numberOfPanelSlots)
    }

    init {
        // The device-state values themselves are discarded, and each emission only triggers a
        // fresh scan of all devices. onStart emits once up front, so the count is filled before
        // the first device-state change arrives.
        onFlow(
            flowBuilder = { deviceRepository.deviceStates.map { }.onStart { emit(Unit) } },
            onEach = { _, _ ->
                val updatableRelays = deviceRepository.allDevices.filter {
                    // A relay counts as updatable only when its tags carry relay parameters and
                    // the firmware status is Downloaded; a null relayParameters makes the
                    // comparison false.
                    it.isRelay() && it.tags.relayParameters?.firmwareUpdateStatus == RelayParameters.FirmwareUpdateStatus.Downloaded
                }
                action {
                    setState((state as PanelSettingsState).copy(numberOfPendingUpdates = updatableRelays.size))
                }
            },
            onError = { throwable, _ ->
                Timber.w(throwable, "Error displaying relays")
            })
    }

    fun triggerSetupFlow() {
        action {
            // Takes the first Racepoint integration. If none is returned, the setup flow still
            // starts, with a placeholder item whose client status is NONE.
            val item = apiClient.getIntegrations()
                .firstOrNull { it.integrationType == Tags.IntegrationType.Racepoint }
                ?: IntegrationStatusItem(
                    clientStatus = IntegrationStatusItem.ClientStatus.NONE
                )
            sendEvent(PanelSettingEvents.TriggerSetupFlow(item))
        }
    }

    fun savePanelInfo() {
        actionOn<PanelSettingsState>(
            onAction = { state ->
                setState { state.copy(isLoading = true) }
                val monitorAttributes = MonitorAttributes()
                monitorAttributes.panel = Panel(state.selectedPanel, state.numberOfPanelSlots)
                val changeFlags = EnumSet.of(MonitorAttributes.ChangeFlag.Panel)
                val updatedData =
                    apiClient.postMonitorAttributes(monitorAttributes, changeFlags)
                setState {
                    // Server-returned values replace the local ones, so a response without a panel
                    // resets the state to the defaults. The baseline moves to these saved values,
                    // so later edits are compared against what was saved.
                    state.copy(
                        selectedPanel = updatedData.panel?.type ?: DEFAULT_PANEL,
                        numberOfPanelSlots = updatedData.panel?.slots ?: DEFAULT_NUM_SLOTS,
                        isLoading = false,
                        changes = false
                    ).also { saved -> initialPanelState = Panel(saved.selectedPanel, saved.numberOfPanelSlots) }
                }
                sendEvent(PanelSettingEvents.PanelInfoSaved)
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error saving panel info")
                setState { state.copy(isLoading = false) }
                sendEvent(PanelSettingEvents.Error(throwable.toSenseError()))
            })
    }

    fun selectedPanelUpdated(selectedPanel: PanelType) {
        actionOn<PanelSettingsState> { state ->
            setState { state.copy(selectedPanel = selectedPanel, changes = areThereChanges(selectedPanel = selectedPanel)) }
        }
    }

    fun numberOfPanelSlotsUpdated(numberOfPanelSlots: Int) {
        actionOn<PanelSettingsState> { state ->
            setState { state.copy(numberOfPanelSlots = numberOfPanelSlots, changes = areThereChanges(numberOfPanelSlots = numberOfPanelSlots)) }
        }
    }

    /**
     * Compares against the baseline, not the previous edit. With a baseline of MAIN and 20 slots,
     * setting slots to 24 gives true, and setting it back to 20 gives false again. The parameter
     * not being edited defaults to the value in the current state.
     */
    private fun areThereChanges(
        selectedPanel: PanelType = (state as PanelSettingsState).selectedPanel,
        numberOfPanelSlots: Int = (state as PanelSettingsState).numberOfPanelSlots
    ): Boolean {
        return when {
            initialPanelState.type != selectedPanel -> true
            initialPanelState.slots != numberOfPanelSlots -> true
            else -> false
        }
    }

    sealed class PanelSettingEvents: UIEvent() {
        data class Error(val senseError: SenseError?) : PanelSettingEvents()
        data class TriggerSetupFlow(val integrationStatusItem: IntegrationStatusItem) :
            PanelSettingEvents()
        object PanelInfoSaved : PanelSettingEvents()
    }

    /**
     * numberOfPendingUpdates is set only by the device flow in init; the other actions copy the
     * state and carry it along unchanged.
     */
    data class PanelSettingsState(
        val selectedPanel: PanelType = DEFAULT_PANEL,
        val numberOfPanelSlots: Int = DEFAULT_NUM_SLOTS,
        val isLoading: Boolean = false,
        val changes: Boolean = false,
        val numberOfPendingUpdates: Int = 0
    ) : UIState()

    companion object {
        const val DEFAULT_NUM_SLOTS = 20
        val DEFAULT_PANEL = PanelType.MAIN
    }
}
