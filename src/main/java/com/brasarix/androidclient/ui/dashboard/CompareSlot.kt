/*
 * Shows the compare card only when the state's compare value is present.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.androidclient.ui.dashboard.cards.DashboardCompareCard

@Composable
fun CompareSlot(state: DashboardViewModel.DashboardState, onCompareCardClick: () -> Unit) {
    // When compare is null, nothing is drawn.
    state.compare?.let {
        DashboardCompareCard(state = it, onClick = onCompareCardClick)
    }
}
