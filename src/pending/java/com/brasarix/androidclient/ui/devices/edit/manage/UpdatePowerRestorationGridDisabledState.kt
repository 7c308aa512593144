/*
 * Builds the state shown after a grid power-restoration save: the earlier state with the updated
 * device and with saving cleared.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device

import io.uniflow.core.flow.data.UIState

internal class UpdatePowerRestorationGridDisabledState(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    /**
     * Copies the state captured at construction, not the latest one held by the view model.
     */
    override fun invoke(): UIState {
        return state.copy(
            isSaving = false,
            device = updatedDevice
        )
    }
}
