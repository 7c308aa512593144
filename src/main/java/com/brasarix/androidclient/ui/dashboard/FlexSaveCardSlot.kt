/*
 * Draws the rewards card, passing only the enrolled flag from rewardsState plus the click
 * callback.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.FlexSaveCard

@Composable
fun FlexSaveCardSlot(
    state: DashboardViewModel.DashboardState,
    onRewardsClick: () -> Unit
) {
    FlexSaveCard(
        state.rewardsState.isEnrolled,
        onRewardsClick
    )
}
