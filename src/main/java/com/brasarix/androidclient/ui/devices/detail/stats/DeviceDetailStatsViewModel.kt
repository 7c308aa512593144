/*
 * Keeps the stats screen's usage and about text in a StateFlow. It seeds that state from the
 * navigation args when they carry device details, and otherwise fetches them through the
 * repository on the IO dispatcher. Each emission of the monitor overview flow starts another
 * fetch. The click handlers only queue navigation events for the fragment to consume.
 */
package com.brasarix.androidclient.ui.devices.detail.stats

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.DeviceUsage
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for [DeviceDetailStatsFragment].
 * Holds the device usage and about content shown on the stats screen.
 */
@HiltViewModel
class DeviceDetailStatsViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val dataChangeManager: DataChangeManager,
    // Used for device detail loading and monitor overview collection.
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * isLoading is true only while a fetch started by load is running; a null usage or
     * aboutContent means no details were passed or the last fetch failed.
     */
    data class State(
        val isLoading: Boolean = false,
        val usage: DeviceUsage? = null,
        val aboutContent: String? = null,
    )

    sealed class Event {
        data object NavigateBack : Event()
        data object NavigateToElectricityInfo : Event()
    }

    /**
     * deviceId is force-unwrapped in load, so a missing id throws inside its try block and ends as
     * the failure state.
     */
    private val args = DeviceDetailStatsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()
    val events = EventQueue<Event>()

    init {
        // Without details passed in the args, fetch them from the repository
        if (args.deviceDetails == null) {
            load()
        } else {
            // Filling state synchronously here means the first value observers see already holds
            // the passed content, with no loading flag.
            _state.update {
                it.copy(
                    isLoading = false,
                    usage = args.deviceDetails?.usage,
                    aboutContent = args.deviceDetails?.about?.content,
                )
            }
        }

        // Reload whenever the monitor overview changes
        viewModelScope.launch(ioDispatcher) {
            // Each emission launches its own load coroutine and earlier ones are not cancelled, so
            // whichever request finishes last decides the shown state.
            dataChangeManager.monitorOverviewFlow.collect {
                load()
            }
        }
    }

    fun load() {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(isLoading = true) }
            try {
                val details = deviceRepository.requestDeviceDetails(args.deviceId!!)
                _state.update {
                    it.copy(
                        isLoading = false,
                        usage = details.usage,
                        aboutContent = details.about?.content,
                    )
                }
            } catch (ex: Exception) {
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(ex, "Failed to load device detail stats")
                // Usage and about are cleared on failure, so the screen never shows values from an
                // older successful load.
                _state.update { it.copy(isLoading = false, usage = null, aboutContent = null) }
            }
        }
    }

    fun onEnableClick() {
        viewModelScope.launch { events.add(Event.NavigateToElectricityInfo) }
    }

    fun navigateBack() {
        viewModelScope.launch { events.add(Event.NavigateBack) }
    }
}
