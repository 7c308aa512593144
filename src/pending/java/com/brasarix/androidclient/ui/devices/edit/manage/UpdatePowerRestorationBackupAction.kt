package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageEvent
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import com.brasarix.models.RelayParameters

/**
 * An action for updating whether power is restored on backup for the [Device] being updated. When [enabled] is
 * `true`, this action only sends a [DeviceEditManageEvent.PromptCheckBackupCapacity] event. When [enabled] is
 * `false`, the [RelayParameters] of the device are updated to turn off restoring power on backup.
 */
internal class UpdatePowerRestorationBackupAction(
    private val enabled: Boolean,
    private val viewModel: DeviceEditManageViewModel
) : suspend (DeviceEditManageState) -> Unit {

    override suspend fun invoke(
        state: DeviceEditManageState
    ) {

        // With no device there is nothing to update, so no event is sent and no state is set.
        val device = state.device ?: return

        // Enabling is never saved here. It only prompts the user to check backup capacity, and the
        // device stays as it is.
        if (enabled) {
            viewModel.sendEvent(DeviceEditManageEvent.PromptCheckBackupCapacity)
            return
        }

        // If relay parameters are null they stay null, and the device is still saved.
        val updatedDevice = device.copy(
            tags = device.tags.copy(
                relayParameters = device.tags.relayParameters?.copy(
                    // turn off restoring power on backup
                    backupOn = false
                )
            )
        )

        // isSaving is true during the repository call. If that call throws, the state that clears
        // it is never set.
        viewModel.setState(UpdatePowerRestorationBackupEnabledState(state, updatedDevice))
        viewModel.deviceRepository.updateRestorePowerOnBackup(updatedDevice)
        viewModel.setState(UpdatePowerRestorationBackupDisabledState(state, updatedDevice))
    }
}
