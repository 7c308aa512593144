/*
 * Returns a copy of the held manage state with didResetData set to true and other fields
 * unchanged.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class ResetDataConfirmedState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(didResetData = true)
}
