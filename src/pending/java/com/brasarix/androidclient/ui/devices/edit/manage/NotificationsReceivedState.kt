/*
 * Returns a copy of the held manage state with only the notifications field replaced, leaving
 * isOperating and the device as they were.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.DeviceNotifications
import io.uniflow.core.flow.data.UIState

internal class NotificationsReceivedState(
    private val state: DeviceEditManageState,
    private val notifications: DeviceNotifications
) : () -> UIState {
    override fun invoke() =
        state.copy(notifications = notifications)
}
