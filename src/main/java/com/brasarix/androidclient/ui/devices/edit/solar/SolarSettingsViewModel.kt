/*
 * Holds the solar settings screen's state and turns user actions into account updates, local
 * setting writes and navigation events. A single State flow is built at construction from
 * AccountManager, SenseSettings and DeviceRepository. Each action method then launches a coroutine
 * that changes the state through update and copy, so fields it does not touch are kept. Network
 * saves call postMonitorAttributes, store the response in AccountManager and then show it in
 * state; on failure they clear the loading flag and queue a ShowFailureSnackbar carrying a
 * retryable NetworkEvent. startRealtimeUpdates and stopRealtimeUpdates control a collector that
 * re-reads account values, and specs edits made on another screen come back through
 * updateSolarSpecsWithResult.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.useCase.SendLocalBroadcast
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.SolarSystemSpecs
import com.brasarix.network.SenseApiClient
import com.brasarix.settings.SenseSettings
import com.brasarix.viewmodel.EventQueue

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Every coroutine this class launches runs on the injected ioDispatcher, including the navigation
 * and close actions that only queue events.
 */
@HiltViewModel
class SolarSettingsViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val senseSettings: SenseSettings,
    private val deviceRepository: DeviceRepository,
    private val dataChangeManager: DataChangeManager,
    private val sendLocalBroadcast: SendLocalBroadcast,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The running collector of monitor overview changes, or null when stopped; keeping it lets a
     * second start cancel the first instead of stacking collectors.
     */
    private var realtimeUpdateJob: Job? = null

    /**
     * One snapshot of the whole screen. showInLineLoading starts true and only
     * loadSolarSystemSpecs clears it. systemSpecs stays null until it is loaded or edited.
     * inverterState is null when the repository has no inverter device.
     */
    data class State(
        val showInLineLoading: Boolean,
        val showLoadingDialog: Boolean,
        val sellBackState: SellBackState,
        val showSolarBubble: Boolean,
        val selfPoweredNotificationState: SelfPoweredNotificationState,
        val systemSpecs: SolarSystemSpecs?,
        val inverterState: InverterState?
    ) {
        companion object {
            /** Sample state for the screen's previews. */
            fun Preview() = State(
                showInLineLoading = false,
                showLoadingDialog = false,
                sellBackState = SellBackState.Preview(),
                showSolarBubble = true,
                selfPoweredNotificationState = SelfPoweredNotificationState(timelineAndMonthlyEmailOn = true, toGridThreshold = 40),
                systemSpecs = SolarSystemSpecs(systemRating = 1_000F, panelCount = 4, panelRating = 100F),
                inverterState = InverterState(name = "Inverter", model = "SolarEdge")
            )
        }
    }

    data class SellBackState(
        val sellBackRate: SellBackRate,
        val showTimeOfUse: Boolean,
        val solarTimeOfUseOn: Boolean
    ) {
        /**
         * A fixed rate, even SellBackRateValue(null), keeps the row clickable;
         * VariableSellBackRate has no single value to edit, so it gives false.
         */
        val enableSellBackRateClick = sellBackRate != VariableSellBackRate

        companion object {
            /** Sample sell-back state for the screen's previews. */
            fun Preview(
                sellBackRate: SellBackRate = SellBackRateValue(16.0),
                showTimeOfUse: Boolean = true,
                solarTimeOfUseOn: Boolean = false
            ) = SellBackState(sellBackRate, showTimeOfUse, solarTimeOfUseOn)
        }
    }

    /**
     * Either a fixed rate, whose value may be null, or the variable marker used when time-of-use
     * and solar time-of-use are both on.
     */
    sealed class SellBackRate
    data class SellBackRateValue(val value: Double?) : SellBackRate()
    data object VariableSellBackRate : SellBackRate()

    /**
     * When notifications are off, toGridThreshold holds -1 rather than a usable threshold, so
     * readers should check timelineAndMonthlyEmailOn first.
     */
    data class SelfPoweredNotificationState(
        val timelineAndMonthlyEmailOn: Boolean,
        val toGridThreshold: Int
    )

    /**
     * One-shot actions for the screen, queued on events rather than kept in State.
     */
    sealed class Event {
        data class NavigateEvent(val direction: NavDirections) : Event()
        data object NavigateBack : Event()
        /**
         * The NetworkEvent names the failed call and its argument, so the screen can repeat that
         * exact call from the snackbar.
         */
        data class ShowFailureSnackbar(val retryNetworkEvent: NetworkEvent) : Event()
    }

    /**
     * Each case matches one action method: SaveSolarTimeOfUse to toggleSolarTimeOfUse,
     * SaveSelfPowerNotificationEvent to toggleTimelineAndMonthlyEmail, and LoadSolarSpecs to
     * loadSolarSystemSpecs.
     */
    sealed class NetworkEvent {
        data class SaveSolarTimeOfUse(val enableSolarTimeOfUse: Boolean) : NetworkEvent()
        data class SaveSelfPowerNotificationEvent(
            val timelineAndMonthlyEmailOn: Boolean
        ) : NetworkEvent()
        data object LoadSolarSpecs : NetworkEvent()
    }

    data class InverterState(
        val name: String,
        val model: String?
    )

    /**
     * Built synchronously in the constructor; runBlocking holds the constructing thread until the
     * bubble setting is read. The rate is variable only when both time-of-use flags are on. The
     * threshold maps as follows: null gives on with 40, -1 gives off with -1, and 25 gives on with
     * 25.
     */
    private val _state = MutableStateFlow(
        State(
            showInLineLoading = true,
            showLoadingDialog = false,
            sellBackState = SellBackState(
                sellBackRate = if (accountManager.isTimeOfUseEnabled() && accountManager.solarTimeOfUseEnabled) VariableSellBackRate else SellBackRateValue(
                    accountManager.sellBackRate()
                ),
                showTimeOfUse = accountManager.isTimeOfUseEnabled(),
                solarTimeOfUseOn = accountManager.solarTimeOfUseEnabled
            ),
            showSolarBubble = runBlocking { senseSettings.fetchOrDefault(SHOW_SOLAR_BUBBLE) },
            selfPoweredNotificationState = SelfPoweredNotificationState(
                timelineAndMonthlyEmailOn = accountManager.toGridThreshold?.let { threshold ->
                    threshold != NO_GRID_NOTIFICATION_THRESHOLD
                } ?: true,
                toGridThreshold = accountManager.toGridThreshold ?: DEFAULT_TO_GRID_THRESHOLD
            ),
            systemSpecs = null,
            inverterState = deviceRepository.deviceInverter?.let { device ->
                InverterState(
                    name = device.name,
                    model = device.model
                )
            }
        )
    )
    /**
     * Read-only view for the screen; all writes go through _state.update.
     */
    val state = _state.asStateFlow()

    val events = EventQueue<Event>()


    /**
     * Fetches specs once. Any non-null systemSpecs, including one built by
     * updateSolarSpecsWithResult, makes later calls return early, so a reload cannot replace a
     * local edit.
     */
    fun loadSolarSystemSpecs() {
        viewModelScope.launch(ioDispatcher) {
            if (state.value.systemSpecs != null) {
                return@launch
            }
            _state.update {
                it.copy(showInLineLoading = true)
            }

            try {
                val specs = senseApiClient.getSolarSystemSpecs()
                _state.update {
                    it.copy(systemSpecs = specs, showInLineLoading = false)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load SolarSystemSpecs")
                _state.update {
                    it.copy(showInLineLoading = false)
                }
                events.add(Event.ShowFailureSnackbar(NetworkEvent.LoadSolarSpecs))
            }
        }
    }

    /**
     * Pair with stopRealtimeUpdates; otherwise the collector runs until viewModelScope is
     * cancelled. The emitted overview value is ignored and only acts as a signal to re-read
     * AccountManager.
     */
    fun startRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        realtimeUpdateJob = viewModelScope.launch(ioDispatcher) {
            dataChangeManager.monitorOverviewFlow.collect {
                // Uses the same derivation as the initial state, so account values changed after
                // construction reach the screen; showSolarBubble, systemSpecs and inverterState
                // are left as they are.
                _state.update { state ->
                    state.copy(
                        sellBackState = state.sellBackState.copy(
                            sellBackRate = if (accountManager.isTimeOfUseEnabled() && accountManager.solarTimeOfUseEnabled) VariableSellBackRate else SellBackRateValue(
                                accountManager.sellBackRate()
                            ),
                            showTimeOfUse = accountManager.isTimeOfUseEnabled(),
                            solarTimeOfUseOn = accountManager.solarTimeOfUseEnabled
                        ),
                        selfPoweredNotificationState = state.selfPoweredNotificationState.copy(
                            timelineAndMonthlyEmailOn = accountManager.toGridThreshold?.let { threshold ->
                                threshold != NO_GRID_NOTIFICATION_THRESHOLD
                            } ?: true,
                            toGridThreshold = accountManager.toGridThreshold
                                ?: DEFAULT_TO_GRID_THRESHOLD
                        )
                    )
                }
            }
        }
    }

    fun stopRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        realtimeUpdateJob = null
    }

    /**
     * Only queues NavigateBack; nothing is saved or cancelled here.
     */
    fun close() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    fun navigateToSolarSellBackRate() {
        viewModelScope.launch(ioDispatcher) {
            val action = SolarSettingsFragmentDirections.toSolarSellBackRate()
            events.add(Event.NavigateEvent(action))
        }
    }

    /**
     * The loading dialog covers the call, and only the SolarTimeOfUse flag is sent, so other
     * monitor attributes stay as they are.
     */
    fun toggleSolarTimeOfUse(enableSolarTimeOfUse: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(showLoadingDialog = true) }
            val infoToUpdate = MonitorAttributes(
                solarTimeOfUseEnabled = enableSolarTimeOfUse
            )
            try {
                val response = senseApiClient.postMonitorAttributes(
                    infoToUpdate,
                    EnumSet.of(MonitorAttributes.ChangeFlag.SolarTimeOfUse)
                )
                // The response is saved before the state update so accountManager.sellBackRate() is
                // current when the fixed rate is rebuilt after turning solar time-of-use off.
                accountManager.saveMonitorAttributes(response)
                // Sent only after a successful save, never on failure.
                sendLocalBroadcast("sense.settings.intent.action.SELL_BACK_RATE_UPDATED")
                // The rate follows the argument rather than isTimeOfUseEnabled, and showTimeOfUse
                // stays unchanged. For example, false gives
                // SellBackRateValue(accountManager.sellBackRate()) read from the response just
                // saved.
                _state.update {
                    it.copy(
                        showLoadingDialog = false,
                        sellBackState = it.sellBackState.copy(
                            sellBackRate = if (enableSolarTimeOfUse) VariableSellBackRate
                            else SellBackRateValue(accountManager.sellBackRate()),
                            solarTimeOfUseOn = enableSolarTimeOfUse
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Error updating Solar TOU")
                // sellBackState is left as before, so solarTimeOfUseOn keeps its old value after a
                // failed save.
                _state.update { it.copy(showLoadingDialog = false) }
                events.add(Event.ShowFailureSnackbar(NetworkEvent.SaveSolarTimeOfUse(enableSolarTimeOfUse)))
            }
        }
    }

    /**
     * Writes the setting first, then updates state. There is no network call, so this method has
     * no loading flag and no snackbar path.
     */
    fun toggleShowSolarBubble(showSolarBubble: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            senseSettings.update(SHOW_SOLAR_BUBBLE, showSolarBubble)
            _state.update {
                it.copy(showSolarBubble = showSolarBubble)
            }
        }
    }

    /**
     * Turning notifications on always sends the default threshold of 40, not an earlier custom
     * value; turning them off sends -1.
     */
    fun toggleTimelineAndMonthlyEmail(timelineAndMonthlyEmailOn: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(showLoadingDialog = true) }
            val infoToUpdate = MonitorAttributes(
                toGridThreshold = if (timelineAndMonthlyEmailOn) DEFAULT_TO_GRID_THRESHOLD else NO_GRID_NOTIFICATION_THRESHOLD
            )
            try {
                val response = senseApiClient.postMonitorAttributes(
                    infoToUpdate,
                    EnumSet.of(MonitorAttributes.ChangeFlag.ToGridThreshold)
                )
                accountManager.saveMonitorAttributes(response)
                // The threshold comes from the response, with 40 if the response has none. For
                // example, off sends -1, and a response of -1 gives the state {false, -1}.
                _state.update {
                    it.copy(
                        showLoadingDialog = false,
                        selfPoweredNotificationState = it.selfPoweredNotificationState.copy(
                            timelineAndMonthlyEmailOn = timelineAndMonthlyEmailOn,
                            toGridThreshold = response.toGridThreshold ?: DEFAULT_TO_GRID_THRESHOLD
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Error updating Self Power Notification")
                _state.update { it.copy(showLoadingDialog = false) }
                events.add(Event.ShowFailureSnackbar(NetworkEvent.SaveSelfPowerNotificationEvent(timelineAndMonthlyEmailOn)))
            }
        }
    }

    /**
     * Passes the current threshold, which is -1 while notifications are off.
     */
    fun navigateToToGridThreshold() {
        viewModelScope.launch(ioDispatcher) {
            val action = SolarSettingsFragmentDirections.toSolarGridThreshold(
                state.value.selfPoweredNotificationState.toGridThreshold
            )
            events.add(Event.NavigateEvent(action))
        }
    }

    /**
     * Passes the current value as a Double, or null when specs are not loaded yet. The result
     * returns through updateSolarSpecsWithResult.
     */
    fun navigateToSystemRatingSolarSpecsEdit() {
        viewModelScope.launch(ioDispatcher) {
            val action = SolarSettingsFragmentDirections.toSolarSpecsEdit(
                SolarSpecsEditFragment.EditMode.SystemRating,
                state.value.systemSpecs?.systemRating?.toDouble()
            )
            events.add(Event.NavigateEvent(action))
        }
    }

    /**
     * The panel count is widened to a Double here and cut back with toInt on return, so 12 goes
     * out as 12.0 and 12.7 comes back as 12.
     */
    fun navigateToNumberOfPanelsSolarSpecsEdit() {
        viewModelScope.launch(ioDispatcher) {
            val action = SolarSettingsFragmentDirections.toSolarSpecsEdit(
                SolarSpecsEditFragment.EditMode.PanelCount,
                state.value.systemSpecs?.panelCount?.toDouble()
            )
            events.add(Event.NavigateEvent(action))
        }
    }

    fun navigateToPanelRatingSolarSpecsEdit() {
        viewModelScope.launch(ioDispatcher) {
            val action = SolarSettingsFragmentDirections.toSolarSpecsEdit(
                SolarSpecsEditFragment.EditMode.PanelRating,
                state.value.systemSpecs?.panelRating?.toDouble()
            )
            events.add(Event.NavigateEvent(action))
        }
    }


    /**
     * Merges one edited field into the specs and keeps the others. With no specs yet, it builds
     * SolarSystemSpecs with only that field set. A null result value clears the field. Once this
     * runs, systemSpecs is non-null and loadSolarSystemSpecs stops fetching.
     */
    fun updateSolarSpecsWithResult(
        result: SolarSpecsEditResult
    ) {
        viewModelScope.launch(ioDispatcher) {
            _state.update {
                val newSpecs = when (result.editMode) {
                    SolarSpecsEditFragment.EditMode.SystemRating -> {
                        it.systemSpecs?.copy(systemRating = result.value?.toFloat())
                            ?: SolarSystemSpecs(systemRating = result.value?.toFloat())
                    }
                    SolarSpecsEditFragment.EditMode.PanelCount -> {
                        it.systemSpecs?.copy(panelCount = result.value?.toInt())
                            ?: SolarSystemSpecs(panelCount = result.value?.toInt())
                    }
                    SolarSpecsEditFragment.EditMode.PanelRating -> {
                        it.systemSpecs?.copy(
                            panelRating = result.value?.toFloat()
                        ) ?: SolarSystemSpecs(panelRating = result.value?.toFloat())
                    }
                }
                it.copy(systemSpecs = newSpecs)
            }
        }
    }

    companion object {
        // A to-grid threshold of -1 turns the self-powered notification off
        const val NO_GRID_NOTIFICATION_THRESHOLD = -1
        /**
         * Used when the account has no threshold and whenever notifications are turned back on.
         */
        const val DEFAULT_TO_GRID_THRESHOLD = 40
    }
}
