/*
 * Returns a copy of the held manage state with didResetData set to true and every other field as
 * given.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import io.uniflow.core.flow.data.UIState

internal class FactoryResetConfirmedState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(didResetData = true)
}
