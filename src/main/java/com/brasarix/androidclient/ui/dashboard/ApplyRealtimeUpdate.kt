/*
 * Merges one realtime reading into the dashboard state and publishes it, picking which part of the
 * state to rebuild from the account's configuration.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.DashboardState
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel.SolarState
import com.brasarix.models.bridgelink.RealTimeUpdate

internal suspend fun DashboardViewModel.applyRealtimeUpdate(
    state: DashboardState,
    update: RealTimeUpdate
) {
    // The solar-only check runs first; if neither configuration matches, no branch runs, setState
    // is not called and the state stays as it was.
    when {
        accountManager.solarConfiguredOnly() -> {
            val newSolarState = SolarState.update(state.solarState, realtimeUpdate = update)
            val newState = state.copy(solarState = newSolarState)
            setState(newState)
        }
        accountManager.solarAndBatteryConfigured() -> {
            val newEnergySourceState = DashboardViewModel.EnergySourceState.update(
                state.energySourceState, realtimeUpdate = update
            )
            val newState = state.copy(energySourceState = newEnergySourceState)
            setState(newState)
        }

    }
}
