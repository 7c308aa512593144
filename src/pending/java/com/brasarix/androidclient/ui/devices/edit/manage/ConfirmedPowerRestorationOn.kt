/*
 * Builds, on each call, a copy of the given manage state with isOperating set to true and the
 * device swapped for the updated one.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import io.uniflow.core.flow.data.UIState

internal class ConfirmedPowerRestorationOn(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    override fun invoke() = state.copy(isOperating = true, device = updatedDevice)
}
