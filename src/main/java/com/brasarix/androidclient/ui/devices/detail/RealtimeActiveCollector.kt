/*
 * Flow collector that turns each emitted realtime-active flag into a SetRealtimeActiveState
 * reducer, applied through setStateSafe.
 */
package com.brasarix.androidclient.ui.devices.detail

import kotlinx.coroutines.flow.FlowCollector

internal class RealtimeActiveCollector(
    private val viewModel: DeviceDetailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setStateSafe(SetRealtimeActiveState(value))
    }
}
