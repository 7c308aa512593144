/*
 * Toggles the state's device-list permission: the device is updated, loading is shown, the device
 * is saved, then loading is cleared and showDeviceListForDevice is set; on error,
 * ShowDeviceListStateCopy only clears loading.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import java.util.EnumSet

internal fun DeviceEditManageViewModel.updateShowDeviceList(enabled: Boolean) =
    actionOn<DeviceEditManageState>({ state ->
        val device = state.device ?: return@actionOn
        device.tags.deviceListAllowed = enabled
        setState { state.copy(isLoading = true) }
        // The change set names only the device-list flag.
        deviceRepository.saveDevice(
            device.id,
            device,
            null,
            null,
            null,
            EnumSet.of(Device.ChangeFlag.ChangeDeviceListAllowed)
        )
        device.tags = device.tags.copy(deviceListAllowed = enabled)
        setState { state.copy(isLoading = false, showDeviceListForDevice = device.tags.deviceListAllowed) }
    }, { _, state ->
        setState(ShowDeviceListStateCopy(state))
    })
