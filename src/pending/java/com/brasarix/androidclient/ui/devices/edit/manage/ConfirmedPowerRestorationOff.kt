/*
 * Builds, on each call, a copy of the given manage state with isOperating set to false and the
 * device swapped for the updated one.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import io.uniflow.core.flow.data.UIState

internal class ConfirmedPowerRestorationOff(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    override fun invoke() = state.copy(isOperating = false, device = updatedDevice)
}
