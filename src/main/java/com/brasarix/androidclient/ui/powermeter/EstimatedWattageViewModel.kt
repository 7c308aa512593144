/*
 * Backs a screen where the user enters a device's wattage. It reads its navigation args from the
 * saved state and fetches a typical-wattage description on the injected dispatcher. It mirrors the
 * typed text into a StateFlow of State, and queues navigation Events from button clicks on
 * viewModelScope. The init block starts the fetch first, then seeds the text field.
 */
package com.brasarix.androidclient.ui.powermeter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EstimatedWattageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val senseApiClient: SenseApiClient,
    private val senseAnalytics: SenseAnalytics,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    val args = EstimatedWattageFragmentArgs.fromSavedStateHandle(savedStateHandle)

    var wattageTextField by mutableStateOf(TextFieldValue())
        private set

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    init {
        getTypicalWattage()
        // A wattage arg of -1 starts with an empty field. Any other value is prefilled, which
        // leaves Done disabled until the user changes it.
        setWattage(TextFieldValue(if (args.wattage == -1) "" else args.wattage.toString()))
    }

    fun setWattage(value: TextFieldValue) {
        wattageTextField = value
        // Non-numeric or empty text gives a null wattage rather than throwing.
        val wattage = value.text.toIntOrNull()
        _state.update {
            it.copy(
                wattage = wattage,
                isDoneEnabled = (wattage != null && wattage != args.wattage)
            )
        }
    }

    fun onCancelClick() {
        viewModelScope.launch { events.add(Event.NavigateBack) }
    }

    fun onLearnClick(url: String) {
        // The analytics call runs synchronously, before the navigation event is queued in the
        // coroutine.
        senseAnalytics.learnPageSelected(url = url)
        viewModelScope.launch {
            events.add(Event.Navigate(EstimatedWattageFragmentDirections.toLearn(url)))
        }
    }

    fun onPowerMeterClick() {
        viewModelScope.launch {
            events.add(Event.Navigate(EstimatedWattageFragmentDirections.toSimplePowerMeter()))
        }
    }

    private fun getTypicalWattage() {
        viewModelScope.launch(ioDispatcher) {
            // The loading flag is raised inside the coroutine, so it is set on the injected
            // dispatcher rather than during construction.
            _state.update { it.copy(isLoading = true) }
            try {
                val typicalWattageInfo = senseApiClient
                    .getDeviceTypeInfo(args.deviceType)
                    .typicalWattageInfo
                _state.update {
                    it.copy(
                        typicalWattageInfo = typicalWattageInfo,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // Any exception only clears isLoading. typicalWattageInfo keeps its empty default
                // and no event is emitted.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    data class State(
        val wattage: Int? = null,
        val typicalWattageInfo: String = "",
        val isLoading: Boolean = false,
        val isDoneEnabled: Boolean = false
    )

    sealed class Event {
        data object NavigateBack : Event()
        data class Navigate(val directions: NavDirections) : Event()
    }
}
