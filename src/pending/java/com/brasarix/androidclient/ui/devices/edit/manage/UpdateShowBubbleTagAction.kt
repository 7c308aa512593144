/*
 * Sets whether the edited device shows its bubble and saves that change, marking the screen as
 * saving until the repository call returns.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device

import java.util.EnumSet

internal class UpdateShowBubbleTagAction(
    private val enabled: Boolean,
    private val viewModel: DeviceEditManageViewModel
) : suspend (DeviceEditManageState) -> Unit {
    override suspend fun invoke(state: DeviceEditManageState) {
        val device = state.device ?: return
        // This changes the device held by the state in place, so the new value can be seen through
        // the state before any setState call.
        device.tags.userShowBubble = enabled
        val changeFlags = EnumSet.of(Device.ChangeFlag.ChangeBubbleAllowed)

        viewModel.setState(
            UpdateShowBubbleTagOnState(state)
        )

        viewModel.deviceRepository.saveDevice(device.id, device, null, null, null, changeFlags)

        // Gives the device a new copy of its tags, with the same value, before it goes into the
        // final state.
        device.tags = device.tags.copy(
            userShowBubble = enabled
        )

        viewModel.setState(
            UpdateShowBubbleTagDeviceState(
                state = state, device = device
            )
        )

    }
}
