/*
 * A view model drives the on/off toggle of one device and publishes its state, plus an optional
 * dialog, as uniflow LiveData. The first state is read from the device control repository. Between
 * startRealtimeUpdates and stopRealtimeUpdates, realtime updates refresh that state, except while
 * a requested toggle is still pending. onClick does one of four things: it shows a dialog
 * explaining why control is disabled, ignores smart thermostats, asks for confirmation, or sends
 * the command. Sending the command sets an optimistic state and schedules a rollback, and a
 * realtime update that matches the request cancels that rollback.
 */
package com.brasarix.devices.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.devices.DeviceControlRepository
import com.brasarix.devices.DevicesServiceApi
import com.brasarix.devices.analytics.DeviceSenseControlled
import com.brasarix.dialog.SenseDialogState
import com.brasarix.models.Device
import com.brasarix.models.ext.promptOffBody
import com.brasarix.models.ext.promptOffTitle
import com.brasarix.models.ext.promptOnBody
import com.brasarix.models.ext.promptOnTitle
import com.brasarix.models.ext.resetBody
import com.brasarix.models.ext.resetTitle
import com.brasarix.models.ext.unavailableBody
import com.brasarix.models.ext.unavailableTitle
import com.brasarix.strings.R
import com.brasarix.strings.util.StringResParams

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.AndroidDataFlowConfig
import io.uniflow.android.livedata.states
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.data.UIState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The default state is built synchronously at construction from the repository's mode and
 * controllability, with the third value true. The injected dispatcher runs both the uniflow
 * actions and the jobs launched here.
 */
class SenseDeviceToggleM3ViewModel @AssistedInject constructor(
    @Assisted private val deviceId: String,
    @Assisted private val coroutineDispatcher: CoroutineDispatcher,
    private val deviceControlRepository: DeviceControlRepository,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val devicesServiceApi: DevicesServiceApi,
) : AndroidDataFlow(
    defaultState = SenseDeviceToggleState(
        deviceControlRepository.getDeviceStateOrDefault(deviceId).isModeActive(),
        deviceControlRepository.isControllable(deviceId),
        true
    ),
    config = AndroidDataFlowConfig(defaultDispatcher = coroutineDispatcher)
), SenseDeviceToggleM3Controller {

    /**
     * Holds the single realtime collector, so a restart replaces it instead of adding a second
     * one.
     */
    private var realtimeUpdateJob: Job? = null
    /**
     * Holds the rollback timer of the latest toggle, which is cancelled once the repository
     * confirms the requested mode.
     */
    private var resetStateAfterLongDelayJob: Job? = null

    // While a toggle is pending, realtime updates don't overwrite the optimistic state.
    private var requestedState = RequestedState.None

    override fun startRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        realtimeUpdateJob = viewModelScope.launch(coroutineDispatcher) {
            deviceControlRepository.realtimeUpdates.collect {
                // Updates that arrive while the current state is not a SenseDeviceToggleState are
                // ignored.
                val state = state as? SenseDeviceToggleState
                    ?: return@collect

                // For example, if On is pending and the repository now reports the mode active,
                // the pending request and its rollback are cleared, and the same update falls
                // through to the refresh below. If the mode is still inactive, the update is
                // skipped and the optimistic value stays.
                if (requestedState != RequestedState.None &&
                    deviceControlRepository.getDeviceStateOrDefault(deviceId).isModeActive() ==
                    (requestedState == RequestedState.On)
                ) {
                    requestedState = RequestedState.None
                    resetStateAfterLongDelayJob?.cancel()
                }

                if (requestedState == RequestedState.None) {
                    val newState = state.copy(
                        deviceControlRepository.getDeviceStateOrDefault(deviceId).isModeActive(),
                        deviceControlRepository.isControllable(deviceId),
                        true
                    )
                    // Comparing with the current state avoids emitting an identical state for
                    // updates that change nothing here.
                    if (state != newState) setState(newState)
                }
            }
        }
    }

    override fun stopRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        // Clearing the reference lets a later start launch a fresh collector.
        realtimeUpdateJob = null
    }

    override val stateLD: LiveData<UIState>
        get() = states

    /**
     * The disabled check runs before the thermostat check, so an offline or faulted smart
     * thermostat still gets a dialog, while an online one ignores the click. An unknown device
     * does nothing. Failures are only logged.
     */
    override fun onClick(turnOn: Boolean) {
        actionOn<SenseDeviceToggleState>(
            {
                val device = deviceControlRepository.getDevice(deviceId)
                    ?: return@actionOn
                when {
                    shouldShowControlDisabledDialog(device) -> showControlDisabledDialog(device)
                    device.isSmartThermostat() -> return@actionOn
                    device.requiresConfirmationToControl -> promptToggleDialog(device, turnOn)
                    else -> changeDeviceControlState(device, turnOn)
                }
            },
            { error, _ ->
                Timber.e(error, "Failed to toggle the device $deviceId to ${if (turnOn) "on" else "off"}")
            }
        )
    }

    /**
     * Only the dialog is cleared; the toggle values are kept.
     */
    override fun hideDialog() {
        actionOn<SenseDeviceToggleState> {
            setState(it.copy(dialogState = null))
        }
    }

    /**
     * Any one of these is enough: the device is offline, locked or faulted.
     */
    private fun shouldShowControlDisabledDialog(device: Device) =
        !deviceControlRepository.getDeviceStateOrDefault(device.id).isStateOnline() ||
            deviceControlRepository.isDeviceLocked(device) ||
            deviceControlRepository.deviceHasFault(device)

    private suspend fun showControlDisabledDialog(device: Device) {
        // Over-current or over-temperature relay status wins and gives the reset texts. Otherwise
        // an offline device gets the unavailable texts, and any other case, such as an online
        // locked device, gets the generic control-disabled texts.
        val (titleResId, bodyResId) = when (deviceControlRepository.getRelayDeviceStatus(device)) {
            Device.RelayDeviceStatus.OverCurrent, Device.RelayDeviceStatus.OverTemperature ->
                device.resetTitle to device.resetBody

            else -> when {
                !deviceControlRepository.getDeviceStateOrDefault(device.id).isStateOnline() ->
                    device.unavailableTitle to device.unavailableBody
                else -> R.string.control_disabled to R.string.control_disabled_desc
            }
        }
        // When the device has neither a title nor a body resource, no dialog is shown.
        if (titleResId == null && bodyResId == null) return

        val state = state as? SenseDeviceToggleState ?: return
        setState(
            state.copy(
                dialogState = SenseDialogState(
                    title = titleResId?.let { StringResParams(it) },
                    body = bodyResId?.let { StringResParams(it) },
                    positiveButtonText = StringResParams(R.string.ok),
                    negativeButtonText = null,
                    onPositiveButtonClick = {
                        hideDialog()
                    },
                    onNegativeButtonClick = null
                )
            )
        )
    }

    /**
     * In the confirmation dialog, continue hides the dialog and then runs the change in a separate
     * action; cancel only hides it.
     */
    private suspend fun promptToggleDialog(device: Device, turnOn: Boolean) {
        val (titleResId, bodyResId) = when {
            turnOn -> device.promptOnTitle to device.promptOnBody
            else -> device.promptOffTitle to device.promptOffBody
        }
        val state = state as? SenseDeviceToggleState ?: return
        setState(
            state.copy(
                dialogState = SenseDialogState(
                    title = titleResId?.let { StringResParams(it) },
                    body = bodyResId?.let { StringResParams(it) },
                    positiveButtonText = StringResParams(R.string.continue_str),
                    negativeButtonText = StringResParams(R.string.cancel),
                    onPositiveButtonClick = {
                        hideDialog()
                        action {
                            // The change uses the device and direction captured when the prompt
                            // was built.
                            changeDeviceControlState(device, turnOn)
                        }
                    },
                    onNegativeButtonClick = { hideDialog() },
                )
            )
        )
    }

    private suspend fun changeDeviceControlState(device: Device, turnOn: Boolean) {
        // This pre-click state is what the rollback restores.
        val state = state as? SenseDeviceToggleState
            ?: return
        // The pending request is set before the timer starts and before the command is sent, so
        // realtime updates that arrive early are judged against it.
        requestedState = if (turnOn) RequestedState.On else RequestedState.Off
        // If no matching realtime update arrives within failDelay, restore the state captured
        // before the click and clear the pending request. It starts with the pending request, so
        // a confirmation arriving while the request runs cancels it, and a failed request rolls
        // back too.
        resetStateAfterLongDelayJob = viewModelScope.launch(coroutineDispatcher) {
            delay(failDelay())
            setState(state)
            requestedState = RequestedState.None
        }
        // The optimistic state shows the requested mode and sets the other two values false until
        // the change is confirmed or rolled back.
        setState(
            state.copy(
                turnOn,
                false,
                false,
            )
        )
        // If this call throws, the action's error handler logs it and no analytics event is sent.
        // The rollback timer is already running, so the state is still restored.
        devicesServiceApi.deviceControlOnOff(
            deviceId,
            turnOn,
            null
        )
        senseAnalyticsDispatcher.triggerEvent(DeviceSenseControlled(device.id))
    }

    /**
     * Wiser Home devices wait 15 seconds and all others 5 seconds; a device the repository doesn't
     * know also gets 5 seconds.
     */
    private fun failDelay(): Long =
        when {
            deviceControlRepository.getDevice(deviceId)?.isWiserHomeDevice == true -> 15_000L
            else -> 5_000L
        }

    /**
     * None means no toggle is pending; On and Off give the mode that a realtime update must report
     * to confirm it.
     */
    internal enum class RequestedState {
        None, On, Off
    }

    companion object {
        /**
         * When no dispatcher is given, uniflow's IO dispatcher is used. The created view model is
         * cast to whatever class was requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            deviceId: String,
            coroutineDispatcher: CoroutineDispatcher? = null
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    deviceId = deviceId,
                    coroutineDispatcher = coroutineDispatcher ?: UniFlowDispatcher.dispatcher.io()
                ) as T
            }
        }
    }

    /**
     * Dagger supplies the repository, the analytics dispatcher and the service API, while callers
     * pass the device id and the dispatcher.
     */
    @AssistedFactory
    interface Factory {
        fun create(deviceId: String, coroutineDispatcher: CoroutineDispatcher): SenseDeviceToggleM3ViewModel
    }
}
