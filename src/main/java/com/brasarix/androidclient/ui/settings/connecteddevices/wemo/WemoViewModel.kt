/*
 * Drives the Wemo connected-device settings screen. It exposes one State flow for the UI to render
 * and pushes one-off Events (navigation, URLs, error snackbars) onto an EventQueue. The
 * integration item comes from the navigation args; when it is absent, init calls load, which
 * fetches the Wemo integration list and keeps its first entry. The primary button either asks to
 * confirm a disconnect or starts setup, and confirming deletes the item that the args or load
 * supplied. The load, connect and delete operations run on the injected dispatcher, clear their
 * loading flag on success and on failure, and report a failure with a RetryState naming the
 * operation.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SettingsConnectedDevicesWemo
import com.brasarix.androidclient.analytics.HelpSelected
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.connectiondevices.ConnectedDevicesRepository
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.SenseError
import com.brasarix.models.Tags
import com.brasarix.models.utils.toSenseError
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.R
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

class WemoViewModel @Inject constructor(
    private val senseAnalytics: SenseAnalyticsDispatcher,
    private val connectedDevicesRepository: ConnectedDevicesRepository,
    private val deviceRepository: DeviceRepository,
    senseSettings: SenseSettings,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * One-shot effects for the screen to consume; ShowSnackbarErrorEvent pairs the converted error
     * with the RetryState of the operation that failed.
     */
    sealed class Event {
        data class NavigateToEvent(val directions: NavDirections) : Event()
        data object NavigateBackEvent : Event()
        data class OpenUrlEvent(val urlRes: StringResource) : Event()
        data class ShowSnackbarErrorEvent(
            val error: SenseError?,
            val retryState: RetryState
        ) : Event()
    }

    enum class RetryState {
        LoadIntegrationStatusItem,
        ConnectIntegrationStatusItem,
        DeleteIntegrationStatusItem
    }

    /**
     * isContentLoading covers the initial fetch and isActionLoading covers connect or disconnect;
     * isConnected and showTroubleshootButton are always assigned together from the same
     * clientStatus check.
     */
    data class State(
        val isContentLoading: Boolean,
        val isActionLoading: Boolean,
        val showDisableIntegrationConfirmation: Boolean,
        val isWiser: Boolean,
        val isConnected: Boolean,
        val showTroubleshootButton: Boolean
    )

    private val args: WemoFragmentArgs = WemoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * With an args item whose clientStatus is CONNECTED, the screen starts with isContentLoading
     * false and both isConnected and showTroubleshootButton true, so no fetch runs; with a null
     * item, loading starts true and both flags false. isWiser is read synchronously and is true
     * only when the WISER_MODE value equals true, so a null value counts as false.
     */
    private val _state = MutableStateFlow(
        State(
            isContentLoading = args.integrationStatusItem == null,
            isActionLoading = false,
            showDisableIntegrationConfirmation = false,
            isWiser = senseSettings.fetchBlocking(WISER_MODE) == true,
            isConnected = args.integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED,
            showTroubleshootButton = args.integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    /**
     * Mutable so that load can replace it; requestDisconnectWemoLink reads its id, which is null
     * if neither the args nor load produced an item.
     */
    var integrationStatusItem = args.integrationStatusItem

    init {
        // Fetches only when the navigation args carried no item.
        if (state.value.isContentLoading) load()
    }

    fun load() = viewModelScope.launch(ioDispatcher) {
        _state.update { it.copy(isContentLoading = true) }
        try {
            val integrationList =
                connectedDevicesRepository.getIntegration(Tags.IntegrationType.Wemo)

            // An empty list leaves the item null, which makes isConnected false below.
            integrationStatusItem = integrationList.firstOrNull()

            val isConnected =
                integrationStatusItem?.clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED
            _state.update {
                it.copy(
                    isContentLoading = false,
                    isConnected = isConnected,
                    showTroubleshootButton = isConnected
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get the integration status item for Wemo")
            // On failure only the spinner is cleared; isConnected keeps its previous value.
            _state.update { it.copy(isContentLoading = false) }
            events.add(
                Event.ShowSnackbarErrorEvent(e.toSenseError(), RetryState.LoadIntegrationStatusItem)
            )
        }
    }

    fun onCancelButtonClick() = viewModelScope.launch(ioDispatcher) {
        events.add(Event.NavigateBackEvent)
    }

    fun onPrimaryButtonClick() {
        // The same button means disconnect when connected, but it only opens a confirmation
        // dialog; the delete waits for confirmDisableIntegration.
        if (state.value.isConnected) {
            _state.update { it.copy(showDisableIntegrationConfirmation = true) }
        } else {
            requestConnectWemoLink()
        }
    }

    fun onLearnMoreClick() = viewModelScope.launch(ioDispatcher) {
        events.add(Event.OpenUrlEvent(StringResParams(R.string.url_learn_smart_plug)))
    }

    fun onTroubleshootClick() = viewModelScope.launch(ioDispatcher) {
        senseAnalytics.triggerEvent(HelpSelected(SettingsConnectedDevicesWemo))
        events.add(Event.OpenUrlEvent(StringResParams(R.string.url_troubleshoot_smart_plug)))
    }

    fun dismissDisableIntegrationConfirmation() {
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
    }

    fun confirmDisableIntegration() {
        // Hides the dialog, then launches the delete coroutine; this call returns without waiting
        // for the result.
        _state.update { it.copy(showDisableIntegrationConfirmation = false) }
        requestDisconnectWemoLink()
    }

    fun requestConnectWemoLink() =
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(isActionLoading = true) }
            try {
                connectedDevicesRepository.integrationSetup(Tags.IntegrationType.Wemo)

                // isConnected is not updated after setup; instead the screen navigates to the
                // smart-plug-enabled destination.
                _state.update { it.copy(isActionLoading = false) }
                events.add(Event.NavigateToEvent(WemoFragmentDirections.toSmartPlugEnabled()))
            } catch (e: Exception) {
                Timber.e(e, "Failed to connect the integration status item for Wemo")
                _state.update { it.copy(isActionLoading = false) }
                events.add(
                    Event.ShowSnackbarErrorEvent(
                        e.toSenseError(),
                        RetryState.ConnectIntegrationStatusItem
                    )
                )
            }
        }

    fun requestDisconnectWemoLink() =
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(isActionLoading = true) }
            try {
                connectedDevicesRepository.deleteIntegrationWithId(integrationStatusItem?.id)

                _state.update { it.copy(isActionLoading = false) }
                // Tells the device repository the integration is gone, after the spinner is
                // cleared and before navigating back.
                deviceRepository.notifyIntegrationDeleted()
                events.add(Event.NavigateBackEvent)
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Failed to delete the integration status item for Wemo: [${integrationStatusItem?.id}]"
                )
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
