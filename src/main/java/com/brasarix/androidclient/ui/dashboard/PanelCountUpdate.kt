package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState

import io.uniflow.core.flow.data.UIState

class PanelCountUpdate(private val state: UIState, private val count: Int) : () -> UIState {
    /**
     * Throws ClassCastException unless state is a DashboardState; each count update also ends the
     * panel's loading.
     */
    override fun invoke(): UIState = (state as DashboardState).copy(
        panelState = state.panelState.copy(
            isLoading = false,
            eventCount = count
        )
    )
}
