/*
 * Backs a screen that edits a device's name, type and "is a guess" flag, then reports the result
 * as events. The name is Compose snapshot state kept outside the uniflow State, and a coroutine
 * started in init turns each change into a State update. Every other action copies the State and
 * recomputes isDoneEnabled against the constructor's original name, type and flag. Navigation and
 * saving are emitted as Events and are not performed here.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.brasarix.models.CommunityName
import com.brasarix.models.PeerName
import com.brasarix.models.UserDeviceType
import com.brasarix.models.utils.toCommunityName
import com.brasarix.models.utils.toUserDeviceType
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * showIsAGuess indicates if the "is a guess" option is shown; it is hidden for racepoint devices
 *
 * peerNames - the list of device names to load into suggestions
 * preselectionIndex - optional integer to allow preselection of a CommunityName
 */
class DeviceEditNameViewModel(
    private val deviceName: String,
    private val deviceType: UserDeviceType,
    isRacepointDevice: Boolean,
    peerNames: List<PeerName>,
    private val isAGuess: Boolean,
    private val preselectionIndex: Int?,
    dispatcherProvider: DispatcherProvider
) : AndroidDataFlow(
    defaultState = peerNames.map { it.toCommunityName() }.let { communityNames ->
        State(
            deviceType = deviceType,
            showIsAGuess = !isRacepointDevice,
            isAGuess = isAGuess,
            communityNames = communityNames,
            selectedCommunityName = preselectionIndex?.let {
                // The index must lie within peerNames; an out-of-range value throws
                // IndexOutOfBoundsException while the default state is built.
                communityNames[it]
            }
        )
    }
) {
    // Only updateName and communityNameSelected write this, and each write reaches the State
    // through the snapshotFlow started in init.
    var deviceNameTextField by mutableStateOf(deviceName)
        private set

    sealed class Event : UIEvent() {
        object NavigateBack : Event()
        object NavigateToSelectDeviceType : Event()
        data class UpdateDevice(
            val name: String,
            val deviceType: UserDeviceType,
            val isAGuess: Boolean
        ) : Event()
    }

    data class State(
        val deviceType: UserDeviceType,
        val showIsAGuess: Boolean = false,
        val isAGuess: Boolean = false,
        val communityNames: List<CommunityName>,
        val selectedCommunityName: CommunityName? = null,
        val isDoneEnabled: Boolean = false
    ) : UIState()

    fun updateName(name: String) {
        deviceNameTextField = name
    }

    init {
        // Recompute the done state whenever the text field changes
        viewModelScope.launch(dispatcherProvider.mainImmediate) {
            // collectLatest cancels unfinished handling of an older name when a newer one arrives,
            // so only the latest text decides isDoneEnabled.
            snapshotFlow { deviceNameTextField }.collectLatest {
                nameUpdated(it)
            }
        }
    }

    private fun nameUpdated(name: String) =
        actionOn<State> { state ->
            setState {
                // The collected name is passed explicitly rather than reading the field again, so
                // the State reflects exactly the value that was emitted.
                state.updateIsDoneEnabled(name = name)
            }
        }

    fun updateDeviceType(deviceType: UserDeviceType) =
        actionOn<State> { state ->
            setState {
                // Changing the type alone can enable Done even when the name is untouched.
                state.copy(deviceType = deviceType)
                    .updateIsDoneEnabled()
            }
        }

    fun updateIsAGuess(isAGuess: Boolean) =
        actionOn<State> { state ->
            setState {
                state.copy(isAGuess = isAGuess)
                    .updateIsDoneEnabled()
            }
        }

    /**
     * When a community name is selected, we want to update the name text field, the device type, and show isAGuess
     */
    fun communityNameSelected(communityName: CommunityName) =
        actionOn<State> { state ->
            deviceNameTextField = communityName.name

            // The field was already set above, so updateIsDoneEnabled sees the new name here.
            // showIsAGuess is forced to true even when it started hidden for a racepoint device.
            setState {
                state.copy(
                    deviceType = communityName.toUserDeviceType(),
                    showIsAGuess = true,
                    selectedCommunityName = communityName
                ).updateIsDoneEnabled()
            }
        }

    fun selectDeviceType() =
        action { sendEvent(Event.NavigateToSelectDeviceType) }

    // Sends the current text, type and flag whether or not isDoneEnabled is true.
    fun saveDevice() =
        actionOn<State> { state ->
            sendEvent(Event.UpdateDevice(deviceNameTextField, state.deviceType, state.isAGuess))
        }

    // Defaults to the live text field, so callers that change other fields still compare the
    // current name.
    private fun State.updateIsDoneEnabled(
        name: String = deviceNameTextField
    ): State {
        // For example, with an original name "Hub", typing "Hub2" enables Done, and typing "Hub"
        // again disables it unless the type or flag also differ.
        val nameHasChanged = name != deviceName
        val deviceTypeHasChanged = this.deviceType != this@DeviceEditNameViewModel.deviceType
        val isAGuessChanged = this.isAGuess != this@DeviceEditNameViewModel.isAGuess

        return this.copy(
            isDoneEnabled = nameHasChanged || deviceTypeHasChanged || isAGuessChanged
        )
    }

    // Discards edits only by navigating away; the State is left untouched.
    fun cancel() =
        action { sendEvent(Event.NavigateBack) }
}
