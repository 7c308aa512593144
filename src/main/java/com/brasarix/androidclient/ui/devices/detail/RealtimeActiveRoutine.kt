/*
 * Suspends while collecting the repository's realtime-active flow, passing each value to
 * RealtimeActiveCollector until the flow ends or is cancelled.
 */
package com.brasarix.androidclient.ui.devices.detail

import kotlinx.coroutines.CoroutineScope

internal class RealtimeActiveRoutine(
    private val viewModel: DeviceDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceRepository.realtimeUpdatesActive.collect(RealtimeActiveCollector(viewModel))
    }
}
