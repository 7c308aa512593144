/*
 * Builds a copy of the given state with saving set to true and every other field left as it was.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState

import io.uniflow.core.flow.data.UIState

internal class UpdateShowDeviceListOnState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(
        isSaving = true
    )
}
