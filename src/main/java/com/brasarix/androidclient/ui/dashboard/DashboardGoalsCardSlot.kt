/*
 * Draws the goals card with the optional goal listener and card click callback.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardGoalsCard
import com.brasarix.androidclient.ui.dashboard.goals.GoalView

@Composable
fun DashboardGoalsCardSlot(
    goalViewListener: GoalView.GoalViewListener?,
    onGoalCardClick: () -> Unit
) {
    // Arguments are positional, so their order must match the card's parameters.
    DashboardGoalsCard(
        goalViewListener,
        onGoalCardClick
    )
}
