/*
 * Lets the user edit a monitor's solar to-grid threshold. The text being typed lives in Compose
 * state and is checked by onGridThresholdChange. A StateFlow holds whether saving is enabled, the
 * last accepted threshold and the loading-dialog flag. saveToGridThreshold posts only the
 * threshold change and stores the returned attributes through the account manager. It then queues
 * NavigateBack, or ShowFailureSnackbar if any exception is thrown. The starting threshold comes
 * from navigation arguments read out of the SavedStateHandle.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.models.MonitorAttributes
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** A viewModel for a fragment that lets you change the solar to-grid threshold */
@HiltViewModel
class SolarGridThresholdViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * toGridThreshold here is the saved value that edits are compared against, not the text
     * currently in the field.
     */
    data class State(
        val saveEnabled: Boolean,
        val toGridThreshold: Int?,
        val showLoadingDialog: Boolean
    )

    sealed class Event {
        data object NavigateBack : Event()
        data object ShowFailureSnackbar : Event()
    }

    private val args = SolarGridThresholdFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val initialText = args.initialThreshold.toString()

    /**
     * The whole initial text is selected, so the first keystroke replaces the saved number instead
     * of appending to it.
     */
    var toGridThreshold by mutableStateOf(
        TextFieldValue(
            text = initialText,
            selection = TextRange(0, initialText.length)
        )
    )

    /**
     * Saving starts disabled because the field already shows the saved threshold.
     */
    private val _state = MutableStateFlow(State(false, args.initialThreshold, false))

    /** UI state for the threshold screen */
    val state: StateFlow<State> = _state.asStateFlow()

    /** queue for one-off events such as navigation and the failure snackbar */
    val events = EventQueue<Event>()

    /** Posts the entered threshold to the monitor and navigates back on success */
    fun saveToGridThreshold() {
        viewModelScope.launch(ioDispatcher) {
            // Empty text parses to null, and that null is placed into the request unchanged.
            val userEntered = toGridThreshold.text.toIntOrNull()
            val monitor = MonitorAttributes().apply {
                toGridThreshold = userEntered
            }
            _state.update { it.copy(showLoadingDialog = true) }
            try {
                // Only the ToGridThreshold flag is passed, so the request reports just this
                // attribute as changed. The returned monitor's value becomes the new comparison
                // baseline.
                val acceptedMonitor = senseApiClient.postMonitorAttributes(
                    monitor,
                    EnumSet.of(MonitorAttributes.ChangeFlag.ToGridThreshold)
                )
                accountManager.saveMonitorAttributes(acceptedMonitor)
                _state.update {
                    it.copy(
                        toGridThreshold = acceptedMonitor.toGridThreshold,
                        showLoadingDialog = false
                    )
                }
                events.add(Event.NavigateBack)
            } catch (e: Exception) {
                Timber.e(e, "Error saving Grid Threshold")
                // The dialog is hidden on failure too, and the baseline stays as it was, so
                // saveEnabled keeps its current value.
                _state.update { it.copy(showLoadingDialog = false) }
                events.add(Event.ShowFailureSnackbar)
            }
        }
    }

    fun cancel() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    /**
     * Accepts empty input or a whole number from 1 to 99, and enables saving
     * when the number differs from the saved threshold.
     */
    fun onGridThresholdChange(textFieldValue: TextFieldValue) {
        var intTextValue: Int? = null
        if (textFieldValue.text.isNotEmpty()) {
            // Non-numeric or out-of-range text returns before toGridThreshold is assigned, so the
            // field keeps its previous value and the edit is dropped.
            val value = textFieldValue.text.toIntOrNull() ?: return
            if (value !in 1..99) {
                return
            }
            intTextValue = value
        }

        toGridThreshold = textFieldValue

        // If the saved value is 40, typing "40" gives false, "41" gives true and clearing the
        // field gives false.
        viewModelScope.launch(ioDispatcher) {
            _state.update {
                it.copy(
                    saveEnabled = (intTextValue != null && intTextValue != it.toGridThreshold)
                )
            }
        }
    }
}
