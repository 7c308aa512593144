/*
 * Ignores the monitor overview's content and triggers a dashboard reload through loadState(true)
 * on every emission.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.models.MonitorOverview

import kotlinx.coroutines.flow.FlowCollector

class MonitorOverviewCollector(private val viewModel: DashboardViewModel) : FlowCollector<MonitorOverview> {
    override suspend fun emit(value: MonitorOverview) {
        viewModel.loadState(true)
    }
}
