/*
 * Draws the half labs card with the given click callback and no dashboard state.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardHalfLabsCard

@Composable
fun DashboardHalfLabsCardSlot(
    onLabsCardClick: () -> Unit
) {
    DashboardHalfLabsCard(
        onCardClick = onLabsCardClick
    )
}
