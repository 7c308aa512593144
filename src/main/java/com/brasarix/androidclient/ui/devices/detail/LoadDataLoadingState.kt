/*
 * Reducer run when a device load starts: it marks the state loading, records the view model's
 * device id and enables settings.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.models.Device

internal class LoadDataLoadingState(
    private val device: Device,
    private val viewModel: DeviceDetailViewModel
) : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        // isDeviceAlwaysOn is true if any one condition holds; for example, a realtime device that
        // is solar still counts.
        return state.copy(
            isLoading = true,
            deviceId = viewModel.deviceId,
            showSettings = true,
            isDeviceAlwaysOn = device.isSolar ||
                device.isBattery() ||
                device.isUserEditable ||
                !device.isRealtimeDevice
        )
    }
}
