/*
 * Picks which cumulative usage card to draw. The newer card needs both the UsageCard2 hidden
 * feature shown for this context and non-null usage data, and gets only that data, the showCost
 * flag and the click callback. Otherwise the legacy card gets the whole state, setters for its
 * last values and displayed point count, the converter, and the survey callback.
 */
package com.brasarix.androidclient.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageData
import com.brasarix.androidclient.ui.dashboard.cards.CumulativeUsageStateConverter
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCard
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardLegacy
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.featureflags.HiddenFeatureSettings

@Composable
fun UsageCardSlot(
    cumulativeUsageData: CumulativeUsageData?,
    state: DashboardViewModel.DashboardState,
    onCumulativeUsageCardClick: () -> Unit,
    setCumulativeUsageLastValues: (Double?) -> Unit,
    setCumulativeUsageNumberOfDisplayedPoints: (Float) -> Unit,
    cumulativeUsageStateConverter: CumulativeUsageStateConverter,
    onSurveyCTAClick: () -> Unit
) {
    // The feature check needs an Android context, taken from the composition.
    val context = LocalContext.current
    if (HiddenFeatureSettings.isFeatureShown(context, HiddenFeature.UsageCard2) && cumulativeUsageData != null) {
        DashboardCumulativeUsageCard(
            cumulativeUsageData,
            state.showCost,
            onCumulativeUsageCardClick
        )
    } else {
        // Also taken when the feature is shown but the usage data is null.
        DashboardCumulativeUsageCardLegacy(
            state = state,
            setCumulativeUsageLastValues = setCumulativeUsageLastValues,
            setCumulativeUsageNumberOfDisplayedPoints = setCumulativeUsageNumberOfDisplayedPoints,
            cumulativeUsageStateConverter = cumulativeUsageStateConverter,
            onNavigateToSurveyClicked = onSurveyCTAClick,
            onClick = onCumulativeUsageCardClick
        )
    }
}
