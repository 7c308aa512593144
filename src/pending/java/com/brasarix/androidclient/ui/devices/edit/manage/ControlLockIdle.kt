/*
 * Returns a copy of the held manage state with isOperating set to false and all other fields kept.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class ControlLockIdle(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(isOperating = false)
}
