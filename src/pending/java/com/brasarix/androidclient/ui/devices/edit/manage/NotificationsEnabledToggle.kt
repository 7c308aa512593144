/*
 * Flips areNotificationsEnabled against what the view model reports when invoked, not when built,
 * so the result depends on when the state is applied.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class NotificationsEnabledToggle(
    private val state: DeviceEditManageState,
    private val model: DeviceEditManageViewModel
) : () -> UIState {
    override fun invoke() = state.copy(areNotificationsEnabled = !model.areNotificationsEnabled())
}
