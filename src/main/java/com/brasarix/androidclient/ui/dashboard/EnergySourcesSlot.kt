/*
 * Draws the energy sources card from the energySourceState part of the dashboard state, forwarding
 * the card click callback unchanged.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.EnergySourcesCard

@Composable
fun EnergySourcesSlot(state: DashboardViewModel.DashboardState, onEnergySourcesCardClick: () -> Unit) {
    EnergySourcesCard(
        state = state.energySourceState,
        onEnergySourcesCardClick = onEnergySourcesCardClick
    )
}
