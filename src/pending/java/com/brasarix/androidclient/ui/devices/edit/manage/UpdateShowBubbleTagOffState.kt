/*
 * Builds a copy of the given state with saving cleared and every other field, including the
 * device, unchanged.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState

import io.uniflow.core.flow.data.UIState

internal class UpdateShowBubbleTagOffState(
    private val state: DeviceEditManageState
) : () -> UIState {
    override fun invoke() = state.copy(
        isSaving = false
    )
}
