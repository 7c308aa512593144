/*
 * Builds a copy of the given state with saving set to true and the device left as it was, marking
 * a save in progress.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState

import io.uniflow.core.flow.data.UIState

internal class UpdateShowBubbleTagOnState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(
        isSaving = true
    )
}
