/*
 * Controller for a device toggle: it exposes UI state as LiveData, handles clicks, hides a dialog,
 * and starts or stops realtime updates.
 */
package com.brasarix.devices.components

import androidx.lifecycle.LiveData
import io.uniflow.core.flow.data.UIState

interface SenseDeviceToggleM3Controller {
    val stateLD: LiveData<UIState>
    fun onClick(turnOn: Boolean)
    fun hideDialog()
    fun startRealtimeUpdates()
    fun stopRealtimeUpdates()
}
