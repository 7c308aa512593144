/*
 * Returns a copy of the held manage state with didResetData set back to false and other fields
 * unchanged.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class ResetDataClearedState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(didResetData = false)
}
