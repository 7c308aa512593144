/*
 * Drives the Ecobee thermostat integration screen through a State flow (content loading, action in
 * progress, disconnect confirmation, connection status) and an EventQueue of one-off navigation,
 * snackbar and URL events. The starting state comes from the navigation argument, and load fetches
 * the integration from ConnectedDevicesRepository only when no item was passed in. The primary
 * button either asks to confirm a disconnect or starts connecting, which fetches an auth URI,
 * navigates to web auth and arms a reload on resume. Disconnect deletes by the current item's id,
 * notifies DeviceRepository and navigates back. Each failure is logged and emitted as a snackbar
 * event tagged with a RetryState.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import timber.log.Timber

@HiltViewModel
class EcobeeThermostatViewModel @Inject constructor(
    private val connectedDevicesRepository: ConnectedDevicesRepository,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * The integrationStatusItem argument may be null, and that null decides whether the screen
     * starts loading.
     */
    private val args: EcobeeThermostatFragmentArgs = EcobeeThermostatFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Names which of the three operations failed and travels inside ShowSnackbarErrorEvent.
     */
    enum class RetryState {
        LoadIntegrationStatusItem,
        ConnectIntegrationStatusItem,
        DeleteIntegrationStatusItem
    }

    sealed class Event {
        data class NavigateToEvent(val directions: NavDirections) : Event()
        data class ShowSnackbarErrorEvent(val error: SenseError?, val retryState: RetryState) : Event()
        data object NavigateBackEvent : Event()
        data class OpenUrlEvent(val urlRes: StringResource) : Event()
    }
    data class State(
        val isContentLoading: Boolean,
        val isActionLoading: Boolean,
        val showDisableIntegrationConfirmation: Boolean,
        val isConnected: Boolean
    )

    // Set once the web auth flow was started; a later successful load then navigates back.
    private var dismissWhenConnected: Boolean = false

    /**
     * For example, a passed item with CONNECTED status gives isContentLoading false and
     * isConnected true, so init skips load; with no item, isContentLoading is true and isConnected
     * is false.
     */
    private val _state = MutableStateFlow(
                                        State(
                                            isContentLoading = args.integrationStatusItem == null,
                                            isActionLoading = false,
                                            showDisableIntegrationConfirmation = false,
                                            isConnected = args.integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED
                                        )
                                    )
    val state = _state.asStateFlow()
    val events = EventQueue<Event>()

    private var integrationStatusItem: IntegrationStatusItem? = null

    /**
     * The cached item is set before any load so that a disconnect has an id even when the screen
     * was opened with an argument.
     */
    init {
        integrationStatusItem = args.integrationStatusItem
        if (state.value.isContentLoading) {
            load()
        }
    }

    /**
     * Sets isContentLoading first; on the early return for a connected item after web auth, the
     * flag is left true while navigating back.
     */
    fun load() = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isContentLoading = true) }

        try {
            // Only the first returned integration is used; an empty list yields null, which stores
            // null and shows the integration as not connected.
            val ecobeeIntegration = connectedDevicesRepository.getIntegration(Tags.IntegrationType.Ecobee).firstOrNull()
            integrationStatusItem = ecobeeIntegration
            if (ecobeeIntegration?.clientStatusConnected() == true && dismissWhenConnected) {
                events.add(Event.NavigateBackEvent)
                return@launch
            }
            _state.update { it.copy(
                isContentLoading = false,
                isConnected = ecobeeIntegration?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED
                ) }
        } catch (error: Exception) {
            Timber.e(error, "Failed to get the integration status item for Ecobee")
            _state.update { it.copy(isContentLoading = false) }
            // Errors from getIntegration are reported rather than rethrown, and the cached item
            // keeps its previous value.
            events.add(Event.ShowSnackbarErrorEvent(error.toSenseError(), RetryState.LoadIntegrationStatusItem))
        }
    }

    /**
     * Reloads only after the web auth flow was started, so a return from the browser picks up the
     * new connection status.
     */
    fun onResume() = viewModelScope.launch(ioDispatcher) {
        if (dismissWhenConnected) load()
    }

    fun onCancelButtonClick() = viewModelScope.launch(ioDispatcher) {
        events.add(Event.NavigateBackEvent)
    }

    /**
     * A connected integration asks for confirmation before disconnecting; otherwise connecting
     * starts straight away.
     */
    fun onPrimaryButtonClick() {
        if (state.value.isConnected) {
            _state.update { it.copy(showDisableIntegrationConfirmation = true) }
        } else {
            requestConnectEcobee()
        }
    }

    fun onLearnMoreClick() = viewModelScope.launch(ioDispatcher) {
        events.add(Event.OpenUrlEvent(StringResParams(R.string.url_learn_ecobee)))
    }

    fun dismissDisableIntegrationConfirmation() {
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
    }
    /**
     * Hides the dialog before the disconnect request so it does not remain shown while the action
     * runs.
     */
    fun confirmDisableIntegration() {
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
        requestDisconnectEcobee()
    }

    /**
     * The response body is decoded as a flat JSON object of strings; a decode failure falls into
     * the catch block and becomes a connect-retry snackbar.
     */
    fun requestConnectEcobee() = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isActionLoading = true) }
        try {
            val responseAuthUri = connectedDevicesRepository.getEcobeeAuthUri()
            _state.update { it.copy(isActionLoading = false) }
            // Without a redirect_uri key no navigation event is emitted, yet the flag below is
            // still set.
            Json.decodeFromString<Map<String,String>>(responseAuthUri.string())["redirect_uri"]?.let {redirectUri ->
                events.add(Event.NavigateToEvent(EcobeeThermostatFragmentDirections.toWebAuth(redirectUri)))
            }
            // Armed only after a response was received, so onResume and load will then navigate
            // back once the integration reports connected.
            dismissWhenConnected = true
        } catch (error: Exception) {
            Timber.e(error, "Failed to connect the integration status item for Ecobee")
            _state.update { it.copy(isActionLoading = false) }
            events.add(Event.ShowSnackbarErrorEvent(error.toSenseError(), RetryState.ConnectIntegrationStatusItem))
        }
    }

    fun requestDisconnectEcobee() = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isActionLoading = true) }
        try {
            // The id comes from the cached item, which is null if nothing was passed in and no
            // load has succeeded.
            connectedDevicesRepository.deleteIntegrationWithId(integrationStatusItem?.id)
            _state.update { it.copy(isActionLoading = false) }
            // Reached only after the delete call returns without throwing; a failed delete skips
            // the notification and the navigation.
            deviceRepository.notifyIntegrationDeleted()
            events.add(Event.NavigateBackEvent)
        } catch (error: Exception) {
            Timber.e(error, "Failed to delete the integration status item for Ecobee: [${integrationStatusItem?.id}]")
            _state.update { it.copy(isActionLoading = false) }
            events.add(Event.ShowSnackbarErrorEvent(error.toSenseError(), RetryState.DeleteIntegrationStatusItem))
        }
    }
}
