/*
 * On each locale emission, clears the carbon history overview, the cumulative usage cache and the
 * solar, battery and total usage percentages in the dashboard state.
 */
package com.brasarix.androidclient.ui.dashboard

import com.ibm.icu.util.ULocale
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState

import kotlinx.coroutines.flow.FlowCollector

class LocaleCarbonCollector(private val viewModel: DashboardViewModel) : FlowCollector<ULocale> {
    override suspend fun emit(value: ULocale) {
        (viewModel.state as? DashboardState)?.let {
            viewModel.setState(
                it.copy(
                    carbonState = it.carbonState.copy(historyOverview = null),
                    cumulativeUsageCache = null,
                    energySourceState = it.energySourceState.copy(solarPct = null, batteryPct = null, totalPctUsage = null)
                )
            )
        }
    }
}
