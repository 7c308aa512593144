/*
 * Pairs a held manage state with an updated device and builds a fresh state from them on every
 * invoke.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.DeviceEditManageState
import com.brasarix.models.Device
import io.uniflow.core.flow.data.UIState

/**
 * Set the state to operating with the updated device
 */
internal class PowerRestorationBackupOn(
    private val state: DeviceEditManageState,
    private val updatedDevice: Device
) : () -> UIState {
    /**
     * The device is replaced as a whole, so no field of the old device carries over.
     */
    override fun invoke() = state.copy(isOperating = true, device = updatedDevice)
}
