/*
 * Holds the selected dark mode and the list of options to offer. On a selection, a coroutine on
 * the injected dispatcher saves the mode, refreshes the analytics user property and updates the
 * state. After a short delay it queues RecreateActivity for the fragment to handle.
 */
package com.brasarix.androidclient.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel.Event.RecreateActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.ThemeManager.DarkMode
import com.brasarix.theme.legacy.ThemeManager.DarkMode.Auto
import com.brasarix.theme.legacy.ThemeManager.DarkMode.Off
import com.brasarix.theme.legacy.ThemeManager.DarkMode.On
import com.brasarix.theme.legacy.ThemeUtil
import com.brasarix.viewmodel.EventQueue

import io.uniflow.core.flow.data.UIState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppearanceSettingsViewModel @Inject constructor(
    themeManager: ThemeManager,
    private val themeUtil: ThemeUtil,
    private val senseAnalytics: SenseAnalytics,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * With no stored mode, the screen starts on Auto. The list order Auto, Off, On is the order
     * the rows appear.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(
        State(
            selectedDarkModeOption = themeManager.darkMode ?: Auto,
            availableOptions = listOf(Auto, Off, On)
        )
    )

    val state: StateFlow<State> = _state.asStateFlow()
    val events = EventQueue<Event>()
    /**
     * There is no check against the current selection, so tapping the checked option still saves,
     * logs and requests recreation.
     */
    fun onDarkModeOptionSelected(darkModeOption: DarkMode) {
        viewModelScope.launch(ioDispatcher) {
            themeUtil.setDarkMode(darkModeOption)
            senseAnalytics.updateUserPropertyDarkModeSetting()
            _state.update { it.copy(selectedDarkModeOption = darkModeOption) }
            // The pause puts 200 ms between publishing the new selection and queuing the recreate
            // request.
            delay(200)
            events.add(RecreateActivity)
        }
    }

    data class State(
        val selectedDarkModeOption: DarkMode,
        val availableOptions: List<DarkMode>
    ) : UIState()

    sealed class Event {
        data object RecreateActivity : Event()
    }

}
