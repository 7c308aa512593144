/*
 * Flips the device's user control lock, asking for confirmation before turning it on, then saves
 * the change and clears the operating flag.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageEvent
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device

internal suspend fun DeviceEditManageViewModel.toggleControlLock(
    state: DeviceEditManageState,
    userConfirmed: Boolean
) {
    // A null device counts as unlocked, so it also triggers the confirmation prompt.
    val prevLock = state.device?.isUserControlLock() == true
    if (!prevLock && !userConfirmed) {
        sendEvent(DeviceEditManageEvent.PromptDisableControl)
        return
    }

    val updatedDevice = state.device?.copy()?.also {
        it.tags.setUserControlLock(!prevLock)
    }

    // The operating state is shown before the save suspends, and the settled state reuses it so
    // the new device stays visible.
    val updatedState = state.copy(device = updatedDevice, isOperating = true)
    setState(updatedState)
    deviceRepository.saveDevice(
        deviceId,
        updatedDevice,
        null,
        null,
        null,
        setOf(Device.ChangeFlag.ChangeFlagUserControlLock)
    )
    setState(ControlLockSettled(updatedState))
}
