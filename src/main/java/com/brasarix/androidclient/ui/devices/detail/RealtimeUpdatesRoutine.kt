/*
 * Suspends while collecting the repository's realtime update timestamps, passing each to
 * RealtimeTimeCollector until the flow ends or is cancelled.
 */
package com.brasarix.androidclient.ui.devices.detail

import kotlinx.coroutines.CoroutineScope

internal class RealtimeUpdatesRoutine(
    private val viewModel: DeviceDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceRepository.realtimeUpdates.collect(RealtimeTimeCollector(viewModel))
    }
}
