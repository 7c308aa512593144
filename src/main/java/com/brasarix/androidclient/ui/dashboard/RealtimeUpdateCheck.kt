/*
 * Switches the dashboard to realtime updates only when neither solar nor energy-sources loading
 * reported a failure; if either error event is in the list, it does nothing. An empty list counts
 * as no failures.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.EnergySourcesDataLoadErrorEvent
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.SolarDataLoadErrorEvent

import io.uniflow.core.flow.data.UIEvent

class RealtimeUpdateCheck(private val failureEvents: List<UIEvent>, private val viewModel: DashboardViewModel) :
    () -> Unit {
    override fun invoke() {
        if (!failureEvents
            .contains(SolarDataLoadErrorEvent) && !failureEvents
                .contains(EnergySourcesDataLoadErrorEvent)
        ) {
            viewModel.relyOnRealtimeUpdate()
        }
    }
}
