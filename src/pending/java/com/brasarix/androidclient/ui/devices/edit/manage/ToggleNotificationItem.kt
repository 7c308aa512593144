/*
 * Flips one notification item's enabled flag and saves it, showing an operating state until the
 * repository returns the updated notifications.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState

internal suspend fun DeviceEditManageViewModel.toggleNotificationItem(
    id: Int,
    state: DeviceEditManageState
) {
    // An unknown id returns at once, without any state change.
    val item = state.getItemWithId(id)?.let {
        it.copy(isEnabled = !it.isEnabled)
    } ?: return

    setState(NotificationToggleStarted(state))
    deviceRepository.updateDeviceNotification(deviceId, item).also {
        setState(NotificationToggled(state, it))
    }
}
