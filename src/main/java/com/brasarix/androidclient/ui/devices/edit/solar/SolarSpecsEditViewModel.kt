/*
 * Backs a screen that edits one solar setting, either system rating, panel count or panel rating,
 * picked by the edit mode in the navigation arguments. The text being typed lives in Compose
 * state, while save and loading flags live in a StateFlow. One-shot navigation and snackbar
 * requests go out through an EventQueue. onTextFieldChange filters each keystroke and enables
 * saving only when the parsed number differs from the stored value. saveSolarSpec parses the text,
 * sends it to the API for the current mode, and reports the value the server returned.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SolarSpecsEditViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val formatUtil: FormatUtil,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = SolarSpecsEditFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The field starts with the localized initial value fully selected, so the first keystroke
     * replaces it; with no initial value the text is empty and the selection is 0..0.
     */
    private var textFieldValueState = mutableStateOf(
        TextFieldValue(
            text = args.initialValue?.let { formatUtil.localizedFormat(it) } ?: "",
            selection = TextRange(0, args.initialValue?.let { formatUtil.localizedFormat(it).length } ?: 0),
        )
    )
    var textFieldValue: TextFieldValue
        get() = textFieldValueState.value
        set(value) {
            textFieldValueState.value = value
        }

    data class State(
        val saveEnabled: Boolean,
        val showLoadingDialog: Boolean,
        val editMode: SolarSpecsEditFragment.EditMode,
        val inputType: SenseValueFieldNumberInputType,
        val initialValue: Number?,
    )
    /**
     * Save starts disabled, because nothing has been edited yet.
     */
    private val _state = MutableStateFlow(
        State(
            saveEnabled = false,
            showLoadingDialog = false,
            editMode = args.editMode,
            inputType = when (args.editMode) {
                SolarSpecsEditFragment.EditMode.SystemRating -> SenseValueFieldNumberInputType.Double
                SolarSpecsEditFragment.EditMode.PanelCount -> SenseValueFieldNumberInputType.Integer
                SolarSpecsEditFragment.EditMode.PanelRating -> SenseValueFieldNumberInputType.Integer
            },
            initialValue = when (args.editMode) {
                SolarSpecsEditFragment.EditMode.SystemRating -> args.initialValue
                SolarSpecsEditFragment.EditMode.PanelCount -> args.initialValue?.toInt()
                SolarSpecsEditFragment.EditMode.PanelRating -> args.initialValue?.toInt()
            },
        )
    )
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    sealed class Event {
        data class SetNavResult(val result: SolarSpecsEditResult) : Event()
        data object NavigateBack : Event()
        data object ShowFailureSnackbar : Event()
    }

    fun saveSolarSpec() {
        viewModelScope.launch(ioDispatcher) {
            // Text that fails to parse gives null here, and the calls below then fall back to
            // sending 0.
            val inputNumber = when (state.value.inputType) {
                SenseValueFieldNumberInputType.Any -> formatUtil.doubleOrNull(textFieldValue.text)
                SenseValueFieldNumberInputType.Double -> formatUtil.doubleOrNull(textFieldValue.text)
                SenseValueFieldNumberInputType.Integer -> textFieldValue.text.toIntOrNull()
            }
            _state.update { it.copy(showLoadingDialog = true) }
            try {
                val solarSpecs = when (state.value.editMode) {
                    SolarSpecsEditFragment.EditMode.SystemRating -> {
                        senseApiClient.setSolarSpecsSystemRating(inputNumber?.toFloat() ?: 0f)
                    }
                    SolarSpecsEditFragment.EditMode.PanelCount -> {
                        senseApiClient.setSolarSpecsPanelCount(inputNumber?.toInt() ?: 0)
                    }
                    SolarSpecsEditFragment.EditMode.PanelRating -> {
                        senseApiClient.setSolarSpecsPanelRating(inputNumber?.toInt() ?: 0)
                    }
                }
                // The shown value is taken from the server response, not from the typed input.
                val updatedStateValue = when (state.value.editMode) {
                    SolarSpecsEditFragment.EditMode.SystemRating -> solarSpecs.systemRating
                    SolarSpecsEditFragment.EditMode.PanelCount -> solarSpecs.panelCount
                    SolarSpecsEditFragment.EditMode.PanelRating -> solarSpecs.panelRating
                }
                // Storing the saved value as initialValue makes later edits compare against what
                // the server now holds.
                _state.update { it.copy(showLoadingDialog = false, initialValue = updatedStateValue) }
                // The result is queued ahead of NavigateBack.
                events.add(
                    Event.SetNavResult(
                        SolarSpecsEditResult(
                            state.value.editMode,
                            updatedStateValue?.toDouble()
                        )
                    )
                )
                events.add(Event.NavigateBack)
            } catch (e: Exception) {
                Timber.d(e, "Failed to save the solar specs edit in ${state.value.editMode} mode")
                _state.update { it.copy(showLoadingDialog = false) }
                events.add(Event.ShowFailureSnackbar)
            }
        }
    }

    /**
     * Leaves without calling the API.
     */
    fun cancel() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    /**
     * Each early return drops the keystroke, so the field keeps its previous text. Empty text is
     * always accepted with a null value, which enables save whenever a value is stored.
     */
    fun onTextFieldChange(newTextFieldValue: TextFieldValue) {
        var newValue: Number? = null
        if (newTextFieldValue.text.isNotEmpty()) {
            when (state.value.inputType) {
                SenseValueFieldNumberInputType.Integer -> {
                    // Text such as "1.5", "-" or a number beyond Int range parses to null and is
                    // rejected.
                    val newInputInteger = newTextFieldValue.text.toIntOrNull() ?: return
                    newValue = newInputInteger
                    // A negative value like "-3" parses but is rejected.
                    if (newInputInteger < 0) {
                        return
                    }
                }
                SenseValueFieldNumberInputType.Double,
                SenseValueFieldNumberInputType.Any -> {
                    val newInputDouble = formatUtil.doubleOrNull(newTextFieldValue.text) ?: return
                    newValue = newInputDouble
                    val decimalSeparator = formatUtil.decimalSeparator()
                    // With "." as the separator, "12.34" splits into "12" and "34", and the
                    // two-digit tail is rejected; "12.3" passes.
                    val numberSplit = newTextFieldValue.text.split(decimalSeparator)
                    // At most one decimal digit is accepted
                    if (numberSplit.size > 1 && numberSplit[1].length > 1) {
                        return
                    }
                    // The upper bound keeps a decimal entry within Int range.
                    if (newInputDouble < 0.0 || newInputDouble > Int.MAX_VALUE) {
                        return
                    }
                }
            }
        }

        textFieldValue = newTextFieldValue
        viewModelScope.launch(ioDispatcher) {
            // Example: with initialValue 20, typing "20" disables save and typing "21" enables it.
            _state.update { it.copy(saveEnabled = newValue != it.initialValue) }
        }
    }
}
