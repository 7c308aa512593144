/*
 * Draws the watt check card with only its click callback; no dashboard state is read.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardWattCheckCard

@Composable
fun WattCheckSlot(
    onWattCheckCardClick: () -> Unit
) {
    DashboardWattCheckCard(
        onWattCheckCardClick = onWattCheckCardClick
    )
}
