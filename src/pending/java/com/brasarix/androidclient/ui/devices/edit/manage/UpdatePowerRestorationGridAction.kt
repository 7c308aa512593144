/*
 * Sets the edited device's grid power-restoration flag and saves it, setting a saving state before
 * the suspending repository call and a saved state after it.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import com.brasarix.models.RelayParameters

/**
 * An action for updating the [RelayParameters.gridOn] for the [Device] being updated.
 */
internal class UpdatePowerRestorationGridAction(
    private val enabled: Boolean,
    private val viewModel: DeviceEditManageViewModel
) : suspend (DeviceEditManageState) -> Unit {

    override suspend fun invoke(
        state: DeviceEditManageState
    ) {

        // With no device loaded, nothing is saved and the state is left unchanged.
        val device = state.device ?: return

        val updatedDevice = device.copy(
            tags = device.tags.copy(
                relayParameters = device.tags.relayParameters?.copy(
                    gridOn = enabled
                )
            )
        )

        viewModel.setState(UpdatePowerRestorationGridEnabledState(state, updatedDevice))
        // If this call throws, the saving-off state below is never set.
        viewModel.deviceRepository.updateRestorePower(updatedDevice)
        viewModel.setState(UpdatePowerRestorationGridDisabledState(state, updatedDevice))
    }
}
