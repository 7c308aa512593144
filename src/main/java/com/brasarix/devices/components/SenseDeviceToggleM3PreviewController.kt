/*
 * Serves previews and compose tests by wrapping a MutableSenseDeviceToggleState and republishing
 * it through LiveData on each click. Realtime updates and dialog hiding do nothing.
 */
package com.brasarix.devices.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.uniflow.core.flow.data.UIState

/**
 * [SenseDeviceToggleM3Controller] for [SenseDeviceToggleM3] previews.
 */
internal class SenseDeviceToggleM3PreviewController(
    val state: MutableSenseDeviceToggleState,
) : SenseDeviceToggleM3Controller {
    private val mutableState: MutableLiveData<UIState> =
        MutableLiveData(state.toSenseDeviceToggleState())
    override val stateLD: LiveData<UIState> = mutableState

    override fun startRealtimeUpdates() {
        // No-op
    }

    override fun stopRealtimeUpdates() {
        // No-op
    }

    /**
     * This changes the shared state object, which the initial-state map may also hold, and then
     * sets a fresh snapshot, so it must run on the main thread.
     */
    override fun onClick(turnOn: Boolean) {
        state.isOn = turnOn
        mutableState.value = state.toSenseDeviceToggleState()
    }

    override fun hideDialog() {
        // No-op
    }
}
