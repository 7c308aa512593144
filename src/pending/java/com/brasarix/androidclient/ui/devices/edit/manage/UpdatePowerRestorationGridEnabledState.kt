/*
 * Builds the state shown while a grid power-restoration save runs: the prior state with the
 * updated device and with saving set to true.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device

import io.uniflow.core.flow.data.UIState

internal class UpdatePowerRestorationGridEnabledState(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    /**
     * The updated device is shown here before the repository call has finished.
     */
    override fun invoke(): UIState {
        return state.copy(
            isSaving = true,
            device = updatedDevice
        )
    }
}
