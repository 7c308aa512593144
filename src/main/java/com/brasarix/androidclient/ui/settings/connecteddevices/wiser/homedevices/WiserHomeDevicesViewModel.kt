/*
 * Runs the Wiser integration settings screen: it seeds a StateFlow from the navigation argument,
 * fetches the integration only when none was passed, and turns clicks into connect, disconnect,
 * help-link and back-navigation work. Connect asks the repository for an auth response, reads a
 * redirect URI from its JSON body, emits navigation to a web auth screen and sets a flag. After
 * that flag is set, each resume reloads the integration and navigates back once it reports
 * connected. Disconnect deletes the integration by id, notifies the device repository and
 * navigates back. Load, connect and delete failures are logged and emitted as a snackbar event
 * tagged with the operation that failed.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SettingsConnectedDevicesWiserHome
import com.brasarix.androidclient.analytics.HelpSelected
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.connectiondevices.ConnectedDevicesRepository
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.SenseError
import com.brasarix.models.Tags
import com.brasarix.models.utils.toSenseError
import com.brasarix.strings.R
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.viewmodel.EventQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

/**
 * View model for the Wiser home devices screen.
 */
class WiserHomeDevicesViewModel @Inject constructor(
    private val senseAnalytics: SenseAnalyticsDispatcher,
    private val connectedDevicesRepository: ConnectedDevicesRepository,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Integration currently shown; starts as the navigation argument, is replaced by each load,
     * and its id is what disconnect deletes, so it may be null when nothing was passed or found.
     */
    private var integrationStatusItem: IntegrationStatusItem? = null
    private val args = WiserHomeDevicesFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Set only after a connect request finishes without throwing, and never reset; once true,
     * onResume reloads and load navigates back instead of updating state when the integration is
     * connected.
     */
    private var dismissWhenConnected = false

    /**
     * With no argument, content starts loading and the screen shows as disconnected; with an
     * argument whose clientStatus is CONNECTED, isConnected and showTroubleshootButton both start
     * true.
     */
    private val _state = MutableStateFlow(
        State(
            isContentLoading = args.integrationStatusItem == null,
            isActionLoading = false,
            showDisableIntegrationConfirmation = false,
            isConnected = args.integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED,
            showTroubleshootButton = args.integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    data class State(
        val isContentLoading: Boolean,
        val isActionLoading: Boolean,
        val showDisableIntegrationConfirmation: Boolean,
        val isConnected: Boolean,
        val showTroubleshootButton: Boolean
    )

    val events = EventQueue<Event>()

    sealed class Event {
        data object NavigateBackEvent : Event()

        data class ShowSnackbarErrorEvent(
            val error: SenseError?,
            val retryState: RetryState
        ) : Event()

        data class OpenUrlEvent(val urlRes: StringResource) : Event()
        data class NavigateToEvent(val directions: NavDirections) : Event()
    }

    /**
     * Carried in the error event so the UI can re-run the failed operation: load, connect or
     * delete.
     */
    enum class RetryState {
        LoadIntegrationStatusItem, ConnectIntegrationStatusItem,
        DeleteIntegrationStatusItem
    }

    init {
        integrationStatusItem = args.integrationStatusItem
        // isContentLoading is true only when no argument was passed, so the initial fetch runs
        // only in that case.
        if (state.value.isContentLoading) load()
    }

    fun load(): Job = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isContentLoading = true) }
        try {
            // Only the first Wiser integration is used; an empty list leaves the item null, which
            // then shows as not connected.
            integrationStatusItem = connectedDevicesRepository.getIntegration(Tags.IntegrationType.Wiser).firstOrNull()

            // When leaving the screen, state is not updated, so isContentLoading keeps whatever
            // value it had.
            if (integrationStatusItem?.clientStatusConnected() == true && dismissWhenConnected) {
                events.add(Event.NavigateBackEvent)
            } else {
                val isConnected = integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED

                _state.update {
                    it.copy(
                        isContentLoading = false,
                        isConnected = isConnected,
                        showTroubleshootButton = isConnected
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get the integration status item for Wiser")
            _state.update { it.copy(isContentLoading = false) }
            events.add(
                Event.ShowSnackbarErrorEvent(
                    e.toSenseError(),
                    RetryState.LoadIntegrationStatusItem
                )
            )
        }
    }

    fun onResume(): Job = viewModelScope.launch(ioDispatcher) {
        if (dismissWhenConnected) {
            // load starts its own coroutine, so this job completes before the reload does.
            load()
        }
    }

    fun onCancelButtonClick(): Job = viewModelScope.launch(ioDispatcher) {
        events.add(Event.NavigateBackEvent)
    }

    fun onPrimaryButtonClick() {
        // The same button disconnects when connected (after confirmation) and connects otherwise,
        // without a dialog.
        if (state.value.isConnected) {
            _state.update {
                it.copy(showDisableIntegrationConfirmation = true)
            }
        } else {
            requestConnectWiser()
        }
    }

    fun onLearnMoreClick(): Job = viewModelScope.launch(ioDispatcher) {
        events.add(
            Event.OpenUrlEvent(
                StringResParams(R.string.url_learn_wiser_home_devices)
            )
        )
    }

    fun onTroubleshootClick(): Job = viewModelScope.launch(ioDispatcher) {
        senseAnalytics.triggerEvent(
            HelpSelected(
                SettingsConnectedDevicesWiserHome
            )
        )
        events.add(
            Event.OpenUrlEvent(
                StringResParams(R.string.url_troubleshoot_smart_plug)
            )
        )
    }

    fun dismissDisableIntegrationConfirmation() {
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
    }

    fun confirmDisableIntegration() {
        // The dialog is hidden before the delete starts, so it does not reappear if the delete
        // fails.
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
        requestDisconnectWiser()
    }

    fun requestConnectWiser(): Job = viewModelScope.launch(ioDispatcher) {
        try {
            _state.update { it.copy(isActionLoading = true) }

            val authResponseBody = connectedDevicesRepository.getWiserHomeDevicesAuthUri()

            // Loading is cleared before decoding, so a malformed body reaches the catch block,
            // which clears it again and reports a connect error.
            _state.update { it.copy(isActionLoading = false) }

            // The body must be a flat JSON object whose values are all strings; if redirect_uri is
            // absent no navigation is emitted, yet the flag below is still set.
            Json.decodeFromString<Map<String, String>>(authResponseBody.string())
                .get("redirect_uri")?.let { uri ->
                    events.add(
                        Event.NavigateToEvent(
                            WiserHomeDevicesFragmentDirections.toWebAuth(uri)
                        )
                    )
                }

            dismissWhenConnected = true
        } catch (e: Exception) {
            Timber.e(e, "Failed to connect the integration status item for Wiser")
            _state.update { it.copy(isActionLoading = false) }
            events.add(
                Event.ShowSnackbarErrorEvent(
                    e.toSenseError(),
                    RetryState.ConnectIntegrationStatusItem
                )
            )
        }
    }

    fun requestDisconnectWiser(): Job = viewModelScope.launch(ioDispatcher) {
        try {
            _state.update { it.copy(isActionLoading = true) }
            // A null id is passed through unchanged when no integration was loaded.
            connectedDevicesRepository.deleteIntegrationWithId(integrationStatusItem?.id)
            _state.update { it.copy(isActionLoading = false) }
            // Reached only if the delete did not throw; the screen then navigates back.
            deviceRepository.notifyIntegrationDeleted()
            events.add(Event.NavigateBackEvent)
        } catch (e: Exception) {
            Timber.e(
                e,
                "Failed to delete the integration status item for Wiser: [${integrationStatusItem?.id}]"
            )
            // Loading is cleared on every failure path, whichever of the delete or the notify call
            // threw.
            _state.update { it.copy(isActionLoading = false) }
            events.add(
                Event.ShowSnackbarErrorEvent(
                    e.toSenseError(),
                    RetryState.DeleteIntegrationStatusItem
                )
            )
        }
    }

}
