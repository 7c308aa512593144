/*
 * Renders the dashboard carbon card from only the carbonState field of the dashboard state,
 * handing the postal-code, hide-button and card click callbacks through without changing them.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardCarbonCard

@Composable
fun CarbonSlot(
    state: DashboardViewModel.DashboardState,
    onNoPostalCodeCardClick: () -> Unit,
    onHideCardButtonClick: () -> Unit,
    onCarbonCardClick: () -> Unit
) {
    DashboardCarbonCard(
        state = state.carbonState,
        onNoPostalCodeCardClick = onNoPostalCodeCardClick,
        onHideCardButtonClick = onHideCardButtonClick,
        onCarbonCardClick = onCarbonCardClick
    )
}
