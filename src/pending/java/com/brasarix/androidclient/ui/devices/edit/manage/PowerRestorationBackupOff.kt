package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import io.uniflow.core.flow.data.UIState

/**
 * Set the state to not operating with the updated device
 */
internal class PowerRestorationBackupOff(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    /**
     * Gives the same result as ConfirmedPowerRestorationOff for the same state and device.
     */
    override fun invoke() = state.copy(isOperating = false, device = updatedDevice)
}
