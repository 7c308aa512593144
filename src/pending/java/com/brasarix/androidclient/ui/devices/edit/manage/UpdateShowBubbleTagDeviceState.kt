/*
 * Builds the state shown after a bubble-tag save, holding the given device and with saving
 * cleared.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device

import io.uniflow.core.flow.data.UIState

internal class UpdateShowBubbleTagDeviceState(
    private val state: DeviceEditManageState,
    private val device: Device
) : () -> UIState {
    /**
     * All other fields come from the state captured at construction.
     */
    override fun invoke() = state.copy(
        isSaving = false,
        device = device
    )
}
