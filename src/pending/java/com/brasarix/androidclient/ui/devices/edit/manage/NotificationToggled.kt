/*
 * Returns the held manage state with isOperating cleared and notifications replaced by the
 * repository result, and toggleNotificationItem sets it once updateDeviceNotification returns.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.DeviceNotifications
import io.uniflow.core.flow.data.UIState

internal class NotificationToggled(
    private val state: DeviceEditManageState,
    private val notifications: DeviceNotifications
) : () -> UIState {
    override fun invoke() =
        state.copy(isOperating = false, notifications = notifications)
}
