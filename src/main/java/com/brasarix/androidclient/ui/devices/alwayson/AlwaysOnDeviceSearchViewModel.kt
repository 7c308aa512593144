/*
 * Backs a searchable list of always-on devices. Text set through setSearchTerm is observed as a
 * snapshot flow, debounced by 100 ms, and each settled term starts a search on the IO dispatcher
 * that writes the loading flag and results into the state flow. A new search cancels the previous
 * job, so only the latest request can finish and update the list. Failures and navigation requests
 * go into the event queue for the screen to consume.
 */
package com.brasarix.androidclient.ui.devices.alwayson

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.models.Device
import com.brasarix.models.Tags
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AlwaysOnDeviceSearchViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    data class State(
        val isLoading: Boolean = false,
        val devices: List<Device> = listOf(),
    )

    sealed class Event {
        data class Navigate(val directions: NavDirections) : Event()
        data object NavigateBack : Event()
        data object ShowFailureSnackbar : Event()
    }

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()
    val events = EventQueue<Event>()

    /**
     * Compose state, so the snapshotFlow in init sees every change; outside callers can change it
     * only through setSearchTerm.
     */
    var searchTermTextField by mutableStateOf("")
        private set

    private var searchJob: Job? = null
    private var lastSuccessfulSearchTerm: String? = null

    init {
        viewModelScope.launch {
            // collectLatest also cancels the handler for an older term when a newer one arrives
            // after the debounce.
            snapshotFlow { searchTermTextField }
                .debounce(100.milliseconds)
                .collectLatest { search(it) }
        }

        setSearchTerm("")
    }

    fun setSearchTerm(value: String) {
        searchTermTextField = value
    }

    private fun search(searchTerm: String, forceSearch: Boolean = false) {
        // Cancelling here stops a slow earlier response from overwriting results for a newer term.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            try {
                // Unless a retry is forced, a term equal to the last successful one skips the
                // network call and only clears the loading flag.
                if (!forceSearch && (searchTerm == lastSuccessfulSearchTerm)) {
                    return@launch _state.update { state ->
                        state.copy(isLoading = false)
                    }
                }

                _state.update { state -> state.copy(isLoading = true) }
                val devices = senseApiClient.searchAlwaysOnDeviceDatabase(searchTerm)
                _state.update { state ->
                    state.copy(isLoading = false, devices = devices)
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                _state.update { state -> state.copy(isLoading = false) }
                events.add(Event.ShowFailureSnackbar)
            }
        }
    }

    /**
     * forceSearch bypasses the repeated-term check, so a retry queries again for the same text.
     */
    fun forceRetrySearch() = search(searchTerm = searchTermTextField, forceSearch = true)

    fun navigateBack() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    fun onDeviceClick(device: Device) {
        viewModelScope.launch(ioDispatcher) {
            // Passes a copy, so the destination does not receive the same instance that the list
            // holds.
            AlwaysOnDeviceSearchFragmentDirections.toDeviceInformationFragment(device.copy()).apply {
                events.add(Event.Navigate(this))
            }
        }
    }

    fun onCreateClick() {
        viewModelScope.launch(ioDispatcher) {
            // The new Device takes the current search text as its first argument, with an empty
            // string and default Tags for the rest.
            AlwaysOnDeviceSearchFragmentDirections.toDeviceInformationFragment(
                Device(searchTermTextField, "", Tags())
            ).apply {
                events.add(Event.Navigate(this))
            }
        }
    }

}
