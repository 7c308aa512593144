/*
 * Reducer that sets only the isRealtimeActive flag to the value given at construction and leaves
 * every other field untouched.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState

internal class SetRealtimeActiveState(val isActive: Boolean) : (DeviceDetailState) -> DeviceDetailState {
    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        return state.copy(isRealtimeActive = isActive)
    }
}
