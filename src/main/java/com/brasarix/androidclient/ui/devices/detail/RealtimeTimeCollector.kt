/*
 * Flow collector that passes each realtime update timestamp on to the view model's
 * updateRealtimeState.
 */
package com.brasarix.androidclient.ui.devices.detail

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.FlowCollector

internal class RealtimeTimeCollector(
    private val viewModel: DeviceDetailViewModel
) : FlowCollector<ZonedDateTime> {
    override suspend fun emit(value: ZonedDateTime) {
        viewModel.updateRealtimeState(value)
    }
}
