/*
 * Marks the held manage state as operating, and toggleNotificationItem sets it before the
 * repository update starts.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class NotificationToggleStarted(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(isOperating = true)
}
