package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState
import com.brasarix.models.bridgelink.ConnectionState

import io.uniflow.core.flow.data.UIState

class ConnectionStateUpdate(
    private val state: UIState,
    private val connectionState: ConnectionState
) : () -> UIState {
    /**
     * Only Connecting sets isMeterConnecting; any other ConnectionState clears it. A non-DashboardState
     * input throws.
     */
    override fun invoke(): UIState = (state as DashboardState).copy(
        isMeterConnecting = connectionState == ConnectionState.Connecting
    )
}
