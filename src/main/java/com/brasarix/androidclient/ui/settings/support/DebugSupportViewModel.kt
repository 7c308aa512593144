/*
 * Holds the MTU override flag for the support screen. It reads the stored value from SenseSettings
 * when the view model is created, writes changes back, and reports back navigation through an
 * event queue. Both actions run on the injected dispatcher.
 */
package com.brasarix.androidclient.ui.settings.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.bluetooth.MTU_OVERRIDE
import com.brasarix.settings.SenseSettings
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DebugSupportViewModel @Inject constructor(
    private val senseSettings: SenseSettings,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * runBlocking holds the constructing thread until the stored value, or its default, is read,
     * so the first emitted state already matches storage.
     */
    private val _state = MutableStateFlow(
        State(
            overrideMtuSize = runBlocking { senseSettings.fetchOrDefault(MTU_OVERRIDE) }
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    /**
     * The setting is stored before the state is updated. If the store call throws, the state keeps
     * its old value.
     */
    fun toggleOverrideMtuSize(isChecked: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            senseSettings.update(MTU_OVERRIDE, isChecked)
            _state.update { it.copy(overrideMtuSize = isChecked) }
        }
    }

    fun onBackClick() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    data class State(
        val overrideMtuSize: Boolean
    )

    sealed class Event {
        data object NavigateBack : Event()
    }
}
