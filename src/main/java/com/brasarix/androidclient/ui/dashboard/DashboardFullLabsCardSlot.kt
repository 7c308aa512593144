/*
 * Draws the full labs card, forwarding the click callback; it reads no dashboard state.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardFullLabsCard

@Composable
fun DashboardFullLabsCardSlot(
    onLabsCardClick: () -> Unit
) {
    DashboardFullLabsCard(onCardClick = onLabsCardClick)
}
