/*
 * Backs a screen for adding or editing an always-on device, starting from a device and edit flag
 * read from navigation arguments. The four text fields are Compose state, and snapshotFlow
 * collectors copy each edit into the device held in a StateFlow. Type and wattage are written into
 * that StateFlow directly. Every change recomputes whether saving is allowed. Save and delete call
 * SenseApiClient on ioDispatcher behind a Loading dialog state and report the outcome as one-off
 * events through EventQueue.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.models.Device
import com.brasarix.models.SenseError
import com.brasarix.models.UserDeviceType
import com.brasarix.models.utils.toSenseError
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AlwaysOnDeviceInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val senseAnalytics: SenseAnalytics,
    private val senseApiClient: SenseApiClient,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    val args: AlwaysOnDeviceInformationFragmentArgs = AlwaysOnDeviceInformationFragmentArgs.fromSavedStateHandle(
        savedStateHandle
    )
    /**
     * Kept unchanged as the baseline that getChangeFlagsFromDevice compares against, both for
     * enabling save in edit mode and for the flags sent on update.
     */
    private val originalDevice: Device = args.device.copy()
    private val isEditMode: Boolean = args.isEditMode

    /**
     * Null make, model and location start as empty strings, and the collectors turn empty text
     * back into null, so clearing a field stores null on the device.
     */
    var nameTextField by mutableStateOf(originalDevice.name)
        private set

    var makeTextField by mutableStateOf(originalDevice.make ?: "")
        private set

    var modelTextField by mutableStateOf(originalDevice.model ?: "")
        private set

    var locationTextField by mutableStateOf(originalDevice.location ?: "")
        private set

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    init {
        // Save-enabled is computed here as well as on every change. In edit mode it stays false
        // until getChangeFlagsFromDevice reports a non-empty result.
        _state.update {
            it.copy(
                device = originalDevice.copy(),
                showDeleteButton = isEditMode
            ).copyWithUpdatedSaveEnabled()
        }

        // The inner launches start directly on viewModelScope, so they run on that scope's own
        // dispatcher and are not children of this ioDispatcher coroutine.
        viewModelScope.launch(ioDispatcher) {
            viewModelScope.launch {
                // snapshotFlow emits the current value first and then each distinct later value,
                // so the initial name is applied once again on start.
                snapshotFlow { nameTextField }.collectLatest { name ->
                    _state.update { state ->
                        state.copy(device = state.device?.copy(name = name)).copyWithUpdatedSaveEnabled()
                    }
                }
            }
            viewModelScope.launch {
                // Empty text is stored as null so a blank field does not become an empty make.
                snapshotFlow { makeTextField }.collectLatest { make ->
                    _state.update { state ->
                        state.copy(device = state.device?.copy(make = make.ifEmpty { null }))
                            .copyWithUpdatedSaveEnabled()
                    }
                }
            }
            viewModelScope.launch {
                snapshotFlow { modelTextField }.collectLatest { model ->
                    _state.update { state ->
                        state.copy(device = state.device?.copy(model = model.ifEmpty { null }))
                            .copyWithUpdatedSaveEnabled()
                    }
                }
            }
            viewModelScope.launch {
                snapshotFlow { locationTextField }.collectLatest { location ->
                    _state.update { state ->
                        state.copy(device = state.device?.copy(location = location.ifEmpty { null }))
                            .copyWithUpdatedSaveEnabled()
                    }
                }
            }
        }
    }

    /**
     * Setters only write Compose state, and state.device catches up when the collector runs.
     * Reading state.value right after a setter may still show the old text.
     */
    fun setName(value: String) {
        nameTextField = value
    }

    fun setMake(value: String) {
        makeTextField = value
    }

    fun setModel(value: String) {
        modelTextField = value
    }

    fun setLocation(value: String) {
        locationTextField = value
    }

    /**
     * The device is copied before apply mutates it, so the Device inside the previous State is
     * never changed in place.
     */
    fun setType(type: UserDeviceType) {
        _state.update { state ->
            state.copy(device = state.device?.copy()?.apply { userDeviceType = type }).copyWithUpdatedSaveEnabled()
        }
    }

    fun setWattage(wattage: Int) {
        _state.update { state ->
            state.copy(device = state.device?.copy()?.apply { alwaysOnWattage = wattage }).copyWithUpdatedSaveEnabled()
        }
    }

    fun onTypeClick() {
        viewModelScope.launch {
            events.add(
                Event.Navigate(
                    AlwaysOnDeviceInformationFragmentDirections.toUserDeviceTypeSelection(R.id.alwaysOnDeviceInformation)
                )
            )
        }
    }

    /**
     * Nothing is emitted while the state has no device. The current type's value is passed to the
     * wattage screen.
     */
    fun onWattageClick() {
        viewModelScope.launch {
            state.value.device?.let { device ->
                events.add(
                    Event.Navigate(
                        AlwaysOnDeviceInformationFragmentDirections.toEstimatedWattage(device.userDeviceType?.type).apply {
                            device.alwaysOnWattage?.let(::setWattage)
                        }
                    )
                )
            }
        }
    }

    fun onDeleteClick() {
        _state.update { it.copy(dialogState = DialogState.DeleteConfirmation) }
    }

    fun dismissDeleteDialog() {
        _state.update { it.copy(dialogState = DialogState.None) }
    }

    /**
     * Any failure shows a snackbar with a null error and closes the dialog, including a missing
     * device that makes the !! throw. On success, DeviceDeleted carries the device id.
     */
    fun onDeleteConfirmed() {
        viewModelScope.launch(ioDispatcher) {
            _state.update { it.copy(dialogState = DialogState.Loading) }
            try {
                val device = state.value.device!!
                senseApiClient.deleteDevice(device.id)
                senseAnalytics.deviceDeleted(device)
                _state.update { it.copy(dialogState = DialogState.None) }
                events.add(Event.DeviceDeleted(device.id))
            } catch (e: Exception) {
                _state.update { it.copy(dialogState = DialogState.None) }
                events.add(Event.ShowSnackbar(null))
            }
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }

    /**
     * isEditMode comes from the arguments and chooses between updating and creating.
     */
    fun onSaveClick() {
        viewModelScope.launch(ioDispatcher) {
            if (isEditMode) {
                saveExistingDevice()
            } else {
                addNewDevice()
            }
        }
    }

    private suspend fun saveExistingDevice() {
        _state.update { it.copy(dialogState = DialogState.Loading) }
        try {
            val device = state.value.device!!
            // The flags describe which fields differ from originalDevice and are passed along with
            // the full device.
            val changeFlags = device.getChangeFlagsFromDevice(originalDevice)
            senseApiClient.saveAlwaysOnDevice(device, changeFlags)
            _state.update { it.copy(dialogState = DialogState.None) }
            events.add(Event.DeviceUpdated)
        } catch (e: Exception) {
            _state.update { it.copy(dialogState = DialogState.None) }
            events.add(Event.ShowSnackbar(null))
        }
    }

    private suspend fun addNewDevice() {
        _state.update { it.copy(dialogState = DialogState.Loading) }
        try {
            val device = state.value.device!!
            senseApiClient.addAlwaysOnDevice(device)
            _state.update { it.copy(dialogState = DialogState.None) }
            events.add(Event.DeviceCreated)
        } catch (e: Exception) {
            _state.update { it.copy(dialogState = DialogState.None) }
            // Unlike update and delete, a failed create turns the exception into a SenseError for
            // the snackbar.
            events.add(Event.ShowSnackbar(e.toSenseError()))
        }
    }

    /**
     * Save needs a non-empty name, a chosen type and a wattage, plus at least one change flag in
     * edit mode. For example, a new device named "Fridge" with a type but null wattage stays
     * disabled until setWattage runs.
     */
    private fun State.copyWithUpdatedSaveEnabled(): State {
        // The local copy lets the compiler smart-cast device to non-null in the last clause, after
        // the wattage check has proved it non-null.
        val device = device
        val enabled = !device?.name.isNullOrEmpty() &&
                device?.userDeviceType != null &&
                device?.alwaysOnWattage != null &&
                (!isEditMode || !device.getChangeFlagsFromDevice(originalDevice).isEmpty())
        return copy(isSaveEnabled = enabled)
    }

    /**
     * The single snapshot the screen renders. Every update replaces it with a copy.
     */
    data class State(
        val device: Device? = null,
        val isSaveEnabled: Boolean = false,
        val showDeleteButton: Boolean = false,
        val dialogState: DialogState = DialogState.None
    )

    /**
     * One-off outcomes delivered once through events rather than kept in State.
     */
    sealed class Event {
        data object NavigateBack : Event()
        data class Navigate(val directions: NavDirections) : Event()
        data object DeviceCreated : Event()
        data object DeviceUpdated : Event()
        data class DeviceDeleted(val deviceId: String?) : Event()
        data class ShowSnackbar(val error: SenseError?) : Event()
    }

    /**
     * Loading is shown while an API call runs, DeleteConfirmation is set by onDeleteClick, and
     * None closes any dialog.
     */
    enum class DialogState {
        None,
        Loading,
        DeleteConfirmation
    }
}
