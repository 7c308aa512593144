/*
 * Turns a CompareResult into the compare screen's UI state. toCompareState converts every
 * comparison into an item state and separately picks the default selection, the first comparison
 * with a cohort average, which it converts again with a second call. Each item's learn-more icon,
 * description color and description text are chosen from its cohort marker after it is resolved to
 * a Cohort value. Green and Yellow share icons and colors and differ only in their text, while Red
 * gets higher-contrast variants.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import com.brasarix.models.CompareResult
import com.brasarix.models.UsageComparison
import com.brasarix.models.cohortMarkerToCohortValue
import com.brasarix.models.toCompareWidgetState
import com.brasarix.theme.color.gray60
import com.brasarix.theme.color.gray80
import com.brasarix.theme.color.morning
import com.brasarix.theme.color.white

/**
 * returns the first comparison that has a cohort average, which is treated as default.
 */
private fun CompareResult.getDefaultUsageComparisonFromCompareResult(): UsageComparison? {
    // The first match in list order wins. Returns null when no comparison has a cohort average,
    // which leaves selectedComparison null.
    return this.comparisons.find { it.cohortAvgW != null }
}

/**
 * A comparison without a cohort marker gets no icons and no description text, but its colors still
 * fall back to the Green and Yellow values.
 */
internal fun UsageComparison.toCompareItemState(
): CompareViewModel.CompareItemState {
    return CompareViewModel.CompareItemState(
        title = title,
        watt = cohortAvgW,
        subTitle = descriptionText,
        destination = destination,
        cohortType = cohortType,
        comparisonText = comparisonText,
        widgetState = toCompareWidgetState(),
        learnIconLightModeDrawable = when (cohortMarker?.cohortMarkerToCohortValue()) {
            // With no marker, no icon is shown.
            null -> null
            UsageComparison.Cohort.Yellow,
            UsageComparison.Cohort.Green -> com.brasarix.drawables.R.drawable.icons_other_learn_gray
            // Red uses the black icon in light mode, and the dark-mode branch uses white.
            UsageComparison.Cohort.Red -> com.brasarix.drawables.R.drawable.icons_other_learn_black
        },
        learnIconDarkModeDrawable = when (cohortMarker?.cohortMarkerToCohortValue()) {
            null -> null
            UsageComparison.Cohort.Yellow,
            UsageComparison.Cohort.Green -> com.brasarix.drawables.R.drawable.icons_other_learn_gray
            UsageComparison.Cohort.Red -> com.brasarix.drawables.R.drawable.icons_other_learn_white
        },
        learnDescLightModeColor = when (cohortMarker?.cohortMarkerToCohortValue()) {
            // The color branches never produce null, unlike the icon and text branches, so null
            // shares Green and Yellow's gray60.
            null -> gray60
            UsageComparison.Cohort.Yellow,
            UsageComparison.Cohort.Green -> gray60
            UsageComparison.Cohort.Red -> gray80
        },
        learnDescDarkModeColor = when (cohortMarker?.cohortMarkerToCohortValue()) {
            null -> morning
            UsageComparison.Cohort.Yellow,
            UsageComparison.Cohort.Green -> morning
            UsageComparison.Cohort.Red -> white
        },
        learnDescRes = when (cohortMarker?.cohortMarkerToCohortValue()) {
            // This is the only mapping where Green and Yellow differ.
            null -> null
            UsageComparison.Cohort.Green -> com.brasarix.strings.R.string.compare_learn_desc_green
            UsageComparison.Cohort.Yellow -> com.brasarix.strings.R.string.compare_learn_desc_yellow
            UsageComparison.Cohort.Red -> com.brasarix.strings.R.string.compare_learn_desc_red
        }
    )
}


/**
 * isLoading is passed through unchanged, and selectedComparison is null when no comparison has a
 * cohort average.
 */
internal fun CompareResult.toCompareState(
    isLoading: Boolean
) : CompareViewModel.CompareState {
    return CompareViewModel.CompareState(
        isLoading = isLoading,
        periodTitle = periodTitle,
        comparisons = comparisons.map { it.toCompareItemState() },
        selectedComparison = getDefaultUsageComparisonFromCompareResult()?.toCompareItemState(),
    )
}
