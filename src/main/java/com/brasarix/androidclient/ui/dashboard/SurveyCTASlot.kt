/*
 * Draws the survey prompt card, telling it whether the survey is partly complete and forwarding
 * the click callback.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable

import com.brasarix.theme.composables.SurveyCTACard

@Composable
fun SurveyCTASlot(
    state: DashboardViewModel.DashboardState,
    onSurveyCTAClick: () -> Unit
) {
    SurveyCTACard(
        state.isSurveyPartiallyComplete,
        onClick = onSurveyCTAClick
    )
}
