/*
 * Drives the TPLink smart-plug integration settings screen. It publishes UI flags through a
 * StateFlow and one-shot actions (navigation, URLs, error snackbars) through an EventQueue. It
 * starts from the status item passed in the navigation arguments, and fetches that item from the
 * repository only when none was passed. Load, connect and disconnect each run on the injected
 * dispatcher. Each sets a loading flag, calls the repository, then clears the flag and queues
 * either a result event or an error event tagged with the operation to retry.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SettingsConnectedDevicesTPLink
import com.brasarix.androidclient.analytics.HelpSelected
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.connectiondevices.ConnectedDevicesRepository
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.IntegrationStatusItem.ClientStatus
import com.brasarix.models.SenseError
import com.brasarix.models.Tags
import com.brasarix.models.utils.toSenseError
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class TPLinkViewModel @Inject constructor(
    private val senseAnalytics: SenseAnalyticsDispatcher,
    private val connectedDevicesRepository: ConnectedDevicesRepository,
    private val deviceRepository: DeviceRepository,
    senseSettings: SenseSettings,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The integrationStatusItem carried in these arguments may be null, and that case decides
     * whether the screen loads on start.
     */
    private val args = TPLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)

    data class State(
        val isContentLoading: Boolean,
        val isActionLoading: Boolean,
        val showDisableIntegrationConfirmation: Boolean,
        val isWiser: Boolean,
        val isConnected: Boolean,
        val showTroubleshootButton: Boolean,
    )

    /**
     * Initial flags come from the arguments. With no item, isContentLoading is true and the init
     * block below starts load(). With a CONNECTED item, isConnected and showTroubleshootButton
     * start true. isWiser blocks once on the settings read, and a null or false value gives false.
     */
    private val _state = MutableStateFlow(
        State(
            isContentLoading = args.integrationStatusItem == null,
            isActionLoading = false,
            showDisableIntegrationConfirmation = false,
            isWiser = senseSettings.fetchBlocking(WISER_MODE) == true,
            isConnected = args.integrationStatusItem?.clientStatus == ClientStatus.CONNECTED,
            showTroubleshootButton = args.integrationStatusItem?.clientStatus == ClientStatus.CONNECTED
        )
    )

    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    sealed class Event {
        data class NavigateToEvent(val directions: NavDirections) : Event()
        data object NavigateBackEvent : Event()
        // retryState names which operation failed, so the screen can rerun the matching one.
        data class ShowSnackbarErrorEvent(val error: SenseError?, val retryState: RetryState) :
            Event()

        data class OpenUrlEvent(val urlRes: StringResource) : Event()
    }

    enum class RetryState {
        LoadIntegrationStatusItem, ConnectIntegrationStatusItem, DeleteIntegrationStatusItem
    }

    /**
     * Shared between load(), which replaces it, and requestDisconnectTpLink(), which reads its id.
     */
    var integrationStatusItem: IntegrationStatusItem? = args.integrationStatusItem

    /**
     * Must stay below the state and item initializers, since Kotlin runs initializers and init
     * blocks in declaration order.
     */
    init {
        if (state.value.isContentLoading) {
            load()
        }
    }

    fun load(): Job = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isContentLoading = true) }
        try {
            val result = connectedDevicesRepository.getIntegration(
                Tags.IntegrationType.TPLink
            )
            // Only the first returned item is kept. An empty result sets it to null, so the screen
            // shows as disconnected.
            integrationStatusItem = result.firstOrNull()

            // Any status other than CONNECTED, or a null item, gives false. This turns the primary
            // button into a connect action and hides troubleshooting.
            val isConnected = integrationStatusItem?.clientStatus == ClientStatus.CONNECTED

            _state.update {
                it.copy(
                    isContentLoading = false,
                    isConnected = isConnected,
                    showTroubleshootButton = isConnected
                )
            }
        } catch (e: Exception) {
            // On failure isConnected and the stored item keep their previous values; only the
            // spinner is cleared.
            Timber.e(e, "Failed to get the integration status item for TPLink")
            _state.update {
                it.copy(
                    isContentLoading = false
                )
            }
            events.add(Event.ShowSnackbarErrorEvent(e.toSenseError(), RetryState.LoadIntegrationStatusItem))
        }
    }

    fun onCancelButtonClick(): Job = viewModelScope.launch(ioDispatcher) {
        events.add(Event.NavigateBackEvent)
    }

    fun onPrimaryButtonClick() {
        // A connected integration is never removed straight away; the confirmation dialog must
        // first be accepted through confirmDisableIntegration(). Otherwise connecting starts
        // immediately.
        if (state.value.isConnected) {
            _state.update { it.copy(showDisableIntegrationConfirmation = true) }
        } else {
            requestConnectTpLink()
        }
    }

    fun onLearnMoreClick(): Job = viewModelScope.launch(ioDispatcher) {
        events.add(Event.OpenUrlEvent(StringResParams(com.brasarix.strings.R.string.url_learn_smart_plug)))
    }

    fun onTroubleshootClick(): Job = viewModelScope.launch(ioDispatcher) {
        senseAnalytics.triggerEvent(HelpSelected(SettingsConnectedDevicesTPLink))
        events.add(Event.OpenUrlEvent(StringResParams(com.brasarix.strings.R.string.url_troubleshoot_smart_plug)))
    }

    fun dismissDisableIntegrationConfirmation() {
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
    }

    fun confirmDisableIntegration() {
        // The dialog is hidden before the disconnect job launches, so a failed delete leaves the
        // dialog closed with only the snackbar shown.
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
        requestDisconnectTpLink()
    }

    fun requestConnectTpLink(): Job = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isActionLoading = true) }
        try {
            connectedDevicesRepository.integrationSetup(Tags.IntegrationType.TPLink)
            // The action spinner is cleared before the navigation event is queued, so the screen
            // is idle if the user returns to it.
            _state.update { it.copy(isActionLoading = false) }
            val directions = TPLinkFragmentDirections.toSmartPlugEnabled()
            events.add(Event.NavigateToEvent(directions))
        } catch (e: Exception) {
            Timber.e(e, "Failed to connect the integration status item for TPLink")
            _state.update {
                it.copy(
                    isActionLoading = false
                )
            }
            events.add(Event.ShowSnackbarErrorEvent(e.toSenseError(), RetryState.ConnectIntegrationStatusItem))
        }
    }

    fun requestDisconnectTpLink(): Job = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isActionLoading = true) }
        try {
            // The id comes from whatever load() or the arguments last stored, and is null when no
            // item exists.
            connectedDevicesRepository.deleteIntegrationWithId(integrationStatusItem?.id)
            _state.update { it.copy(isActionLoading = false) }
            // Other device listeners are notified only after the delete call returns without
            // throwing, and before the screen navigates back.
            deviceRepository.notifyIntegrationDeleted()
            events.add(Event.NavigateBackEvent)
        } catch (e: Exception) {
            Timber.e(e, "Failed to delete the integration status item for TPLink")
            _state.update {
                it.copy(
                    isActionLoading = false
                )
            }
            // The DeleteIntegrationStatusItem tag lets a retry go straight to
            // requestDisconnectTpLink() without showing the confirmation again.
            events.add(Event.ShowSnackbarErrorEvent(e.toSenseError(), RetryState.DeleteIntegrationStatusItem))
        }
    }
}
