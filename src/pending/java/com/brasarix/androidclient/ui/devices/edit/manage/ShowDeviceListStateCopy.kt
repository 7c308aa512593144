package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

// Resets the loading flag after saving the device list setting failed.
internal class ShowDeviceListStateCopy(
    val state: DeviceEditManageState
) : () -> UIState {
    /**
     * Only isLoading changes; the switch keeps its value from the given state.
     */
    override fun invoke(): UIState =
        this.state.copy(isLoading = false)
}
