/*
 * Returns the already updated manage state with isOperating turned back off, and toggleControlLock
 * sets it after the device is saved.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class ControlLockSettled(
    private val updatedState: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = updatedState.copy(isOperating = false)
}
