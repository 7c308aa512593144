/*
 * Loads the watt-check device types from a repository, tracks the user's pick, and exposes both as
 * a state flow plus a queue of navigation events. load moves the state from LoadingState to
 * DevicesLoadedState or ErrorState, and does nothing once options are loaded. While locale updates
 * are registered, each locale change resets the state to LoadingState and reloads, restoring the
 * previous selection by its deviceType. All work runs in viewModelScope on the injected
 * dispatcher.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.wattcheck.model.WattCheckDeviceType
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.viewmodel.EventQueue
import com.brasarix.wattcheck.WattCheckRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Maps a repository device type to the UI model; the icon is marked discovered unless
 * isSomethingElse() is true for that type.
 */
fun WattCheckDeviceType.toWattCheckableDeviceType() = WattCheckableDeviceType(
    name = RawStringRes(this.name),
    icon = DeviceIconRes(this.icon, discovered = !isSomethingElse()),
    nameSentenceCase = this.nameSentenceCase,
    deviceType = this.deviceType,
    defaultTimeInterval = this.defaultTimeInterval
)

/**
 * View model for handling the logic of selecting what appliance to check
 */
class WattCheckWhatAreYouCheckingViewModel @Inject constructor(
    private val wattCheckRepository: WattCheckRepository,
    private val localeManager: LocaleManager,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Holds the running locale collector so unregisterFromLocaleUpdates can cancel it; null while
    // not registered.
    private var localeUpdateJob: Job? = null

    private val _state = MutableStateFlow<State>(State.LoadingState)
    val state = _state.asStateFlow()
    val events = EventQueue<Event>()

    fun registerForLocaleUpdates() {
        localeUpdateJob = viewModelScope.launch(ioDispatcher) {
            localeManager.localeChangedFlow.collect {
                // Reload the options for the new locale, keeping the current selection
                val selectedDeviceTypeName = (state.value as? State.DevicesLoadedState)?.selectedDeviceType?.deviceType
                // Resetting to LoadingState is required here, because load returns early while the
                // state is DevicesLoadedState and the reload would otherwise be skipped.
                _state.update { State.LoadingState }
                load(selectedDeviceTypeName)
            }
        }
    }

    fun unregisterFromLocaleUpdates() {
        localeUpdateJob?.cancel()
        localeUpdateJob = null
    }

    fun load(selectedDeviceTypeName: String? = null) {
        viewModelScope.launch(ioDispatcher) {
            // Repeated calls on an already loaded view model keep the existing list and selection
            // instead of fetching again.
            if (state.value is State.DevicesLoadedState) {
                return@launch
            }
            try {
                val devices: List<WattCheckableDeviceType> = wattCheckRepository
                    .getWattCheckOptions()
                    .deviceTypes
                    .map { it.toWattCheckableDeviceType() }

                _state.update {
                    // The previous selection is found by deviceType; if selectedDeviceTypeName is
                    // null or matches no entry in the new list, nothing is selected.
                    val selectedDeviceType = devices.firstOrNull { it.deviceType == selectedDeviceTypeName }
                    State.DevicesLoadedState(
                        deviceTypes = devices,
                        selectedDeviceType = selectedDeviceType
                    )
                }
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.WattCheck.tag).e(e, "Failed to load the watt check options")
                // Any exception from the repository call or the mapping ends in ErrorState, which
                // the screen shows with a button that finishes the activity.
                _state.update { State.ErrorState }
            }
        }
    }

    fun onDeviceTypeSelected(deviceType: WattCheckableDeviceType?) {
        viewModelScope.launch(ioDispatcher) {
            // When the state is not DevicesLoadedState, the return leaves the coroutine from
            // inside update, so the state stays unchanged and the selection is dropped.
            _state.update {
                (it as? State.DevicesLoadedState)?.copy(
                    selectedDeviceType = deviceType
                ) ?: return@launch
            }
        }
    }

    fun onContinueClick() {
        viewModelScope.launch(ioDispatcher) {
            // Continue does nothing unless options are loaded and a device type is selected; only
            // then is a navigation event carrying that type queued.
            val state = state.value as? State.DevicesLoadedState ?: return@launch
            val deviceType = state.selectedDeviceType ?: return@launch
            val action = WattCheckWhatAreYouCheckingFragmentDirections.toWattCheckFlow(deviceType)
            events.add(Event.NavigateEvent(action))
        }
    }

    fun onBackClick() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    fun finishActivity() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.FinishActivity)
        }
    }

    /**
     * Holds all the states this view model could be in
     */
    sealed interface State {
        data object LoadingState : State
        data object ErrorState : State
        data class DevicesLoadedState(
            val deviceTypes: List<WattCheckableDeviceType>,
            val selectedDeviceType: WattCheckableDeviceType? = null
        ) : State
    }

    sealed interface Event {
        data class NavigateEvent(val directions: NavDirections) : Event
        data object NavigateBack : Event
        data object FinishActivity : Event
    }
}
