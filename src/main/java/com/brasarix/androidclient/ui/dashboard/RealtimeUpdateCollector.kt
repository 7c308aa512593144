/*
 * Implements FlowCollector so that a flow of realtime updates can be collected straight into the
 * dashboard view model.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState
import com.brasarix.models.bridgelink.RealTimeUpdate

import kotlinx.coroutines.flow.FlowCollector

// Applies each incoming realtime update to the current dashboard state.
internal class RealtimeUpdateCollector(private val model: DashboardViewModel) : FlowCollector<RealTimeUpdate> {
    override suspend fun emit(value: RealTimeUpdate) {
        // Each update goes through actionOn keyed by DashboardState, which supplies the state
        // passed to applyRealtimeUpdate.
        model.actionDispatcher.actionOn(DashboardState::class) { state ->
            model.applyRealtimeUpdate(state, value)
        }
    }
}
