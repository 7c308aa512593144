/*
 * Loads device-type categories from the API into a state flow and turns the user's choices into
 * one-off events for the screen. Construction starts a load on the injected dispatcher. The state
 * tracks loading, the fetched categories and the chosen category, while navigation and the picked
 * type go out through the event queue. A category pick is written to state before its navigation
 * event is queued.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.models.DeviceTypeCategory
import com.brasarix.models.DeviceTypesResult
import com.brasarix.models.UserDeviceType
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserDeviceTypeSelectionViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _state = MutableStateFlow(
        State()
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    init {
        load()
    }

    /**
     * Can be called again after a failure; each run raises isLoading first, then clears it on both
     * success and error paths.
     */
    fun load() {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(isLoading = true) }
            try {
                val deviceTypesWrapper: DeviceTypesResult = senseApiClient.getDeviceTypes()
                _state.update { it.copy(isLoading = false, categories = deviceTypesWrapper.categories) }
            } catch (e: Exception) {
                // Categories from any earlier successful load stay in place; only the loading flag
                // drops and an error event is queued.
                _state.update { it.copy(isLoading = false) }
                events.add(Event.ShowErrorSnackbar)
            }
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }

    fun onCategorySelected(category: DeviceTypeCategory) {
        // Updated synchronously, so the selection is already in state when the navigation event
        // below is queued.
        _state.update { it.copy(selectedCategory = category) }

        viewModelScope.launch {
            events.add(Event.NavigateToTypeSelection)
        }
    }

    fun onTypeSelected(type: UserDeviceType) {
        viewModelScope.launch {
            events.add(Event.TypeSelected(type))
        }
    }

    data class State(
        val isLoading: Boolean = true,
        val categories: List<DeviceTypeCategory> = emptyList(),
        val selectedCategory: DeviceTypeCategory? = null
    )

    sealed class Event {
        data object NavigateBack : Event()
        data object ShowErrorSnackbar : Event()
        data object NavigateToTypeSelection : Event()
        data class TypeSelected(val type: UserDeviceType) : Event()
    }
}
