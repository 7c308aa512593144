/*
 * Reducer that copies the detail state with only isLoading turned off and every other field left
 * unchanged.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState

internal object LoadDataClearedState : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        return state.copy(
            isLoading = false
        )
    }
}
