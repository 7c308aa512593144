/*
 * Renders a dashboard card that compares cumulative usage for the current period with the previous
 * one, along with preview variants of it. DashboardCumulativeUsageCard wraps DashboardCardV2 and
 * holds a short local loading phase. It then stacks ComparisonData above a 120dp gray block.
 * ComparisonData chooses period labels from the scale and builds two ComparisonDataElement
 * columns, each filled through DollarsOrKwh, which shows either dollars or kWh depending on
 * showCost. While daysUntilComparison is non-null, the right-hand column shows a lock icon and an
 * unlock countdown instead of the previous period's value.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.PreDataPost
import com.brasarix.theme.components.PreDataPostSize
import kotlinx.coroutines.delay

@Composable
fun DashboardCumulativeUsageCard(
    data: CumulativeUsageData,
    showCost: Boolean,
    onClick: () -> Unit
) {
    // Under tooling preview, inspection mode is true, so isLoading starts false and the content
    // renders at once; on a device the card starts in its loading state.
    val inspectionMode = LocalInspectionMode.current
    var isLoading by remember { mutableStateOf(!inspectionMode) }
    // The Unit key makes this run once each time the card enters composition, so recompositions do
    // not restart the one-second wait. Leaving and re-entering composition discards the remembered
    // state and repeats the delay. In inspection mode it only writes false again, which changes
    // nothing.
    LaunchedEffect(Unit) {
        delay(1000)
        isLoading = false
    }

    // The trailing lambda is the card body that DashboardCardV2 hosts; title and subtitle come
    // from the string resource and data.summary.
    return DashboardCardV2(
        title = stringResource(R.string.usage),
        subtitle = data.summary,
        isLoading = isLoading,
        onClick = onClick,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ComparisonData(
                scale = data.scale,
                daysUntilComparison = data.daysUntilComparison,
                total = data.total,
                showCost = showCost,
            )
            Spacer(modifier = Modifier.height(8.dp))
            ComparisonGraph()
        }
    }
}

@Composable
private fun ComparisonData(
    scale: Scale,
    daysUntilComparison: Int?,
    total: UsageDetail,
    showCost: Boolean
) {

    // Month and BillingCycle share the month labels. Because this when is used as a value and has
    // no else, a new Scale case will not compile until both label mappings handle it.
    val thisPeriod = when (scale) {
        Scale.Week -> stringResource(R.string.this_week)
        Scale.Month, Scale.BillingCycle -> stringResource(R.string.this_month)
    }
    val lastPeriod = when (scale) {
        Scale.Week -> stringResource(R.string.last_week)
        Scale.Month, Scale.BillingCycle -> stringResource(R.string.last_month)
    }

    Row {
        // The current period always uses the primary chart colour and never shows the lock,
        // whatever daysUntilComparison holds.
        ComparisonDataElement(
            title = thisPeriod,
            color = SenseMaterialTheme.semanticColors.chart.primaryChartLabel,
            showLock = false,
        ) {
            DollarsOrKwh(
                cost = total.cost,
                consumption = total.consumption,
                showCost = showCost,
                color = SenseMaterialTheme.semanticColors.chart.primaryChartLabel
            )
        }
        // showLock and the content branch below test the same null check, so the lock icon and the
        // countdown text always appear together. The 28dp start padding separates this column from
        // the first.
        ComparisonDataElement(
            title = lastPeriod,
            color = SenseMaterialTheme.semanticColors.chart.secondaryChartLabel,
            showLock = daysUntilComparison != null,
            modifier = Modifier.padding(start = 28.dp),
        ) {
            if (daysUntilComparison != null) {
                // daysUntilComparison serves both as the plural quantity and as the format
                // argument. For example, 1 selects the locale's "one" form and 5 the matching
                // plural form, each with the number filled in.
                Text(
                    text = pluralStringResource(R.plurals.unlock_comparison, daysUntilComparison, daysUntilComparison),
                    color = SenseMaterialTheme.semanticColors.chart.secondaryChartLabel,
                    style = SenseMaterialTheme.typography.body.bodyTiny,
                )
            } else {
                // Reads the comparison fields from the same UsageDetail as the current value, so
                // both columns follow the same showCost choice.
                DollarsOrKwh(
                    cost = total.comparisonCost,
                    consumption = total.comparisonConsumption,
                    showCost = showCost,
                    color = SenseMaterialTheme.semanticColors.chart.secondaryChartLabel
                )
            }
        }
    }
}

@Composable
private fun DollarsOrKwh(
    cost: Int?,
    consumption: Int?,
    showCost: Boolean,
    color: Color,
) {
    // A null value becomes an empty string, but the unit still shows. For example, showCost = true
    // with cost = 42 gives "42" with a dollar-sign prefix and no postfix. showCost = false with
    // consumption = null gives an empty number followed by the kWh postfix.
    PreDataPost(
        data = if (showCost) cost?.toString() ?: "" else consumption?.toString() ?: "",
        prefix = if (showCost) stringResource(R.string.dollar_sign) else null,
        postfix = if (!showCost) stringResource(R.string.kwh) else null,
        size = PreDataPostSize.Small,
        textColor = color,
    )
}

@Composable
private fun ComparisonDataElement(
    title: String,
    color: Color,
    showLock: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Stacks a marker-and-title row over the caller's content, so the value sits directly under
    // its label.
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The locked state swaps the 8dp dot for a 12dp lock tinted in the same colour. With a
            // null contentDescription, accessibility services skip the icon, and the countdown
            // text carries the meaning.
            if (showLock) {
                Image(
                    painter = rememberVectorPainter(Icons.Filled.Lock),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(color),
                )
            } else {
                Box(modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color = color))
            }
            // The 4dp start padding keeps the title off the marker for both the dot and the lock.
            Text(
                text = title,
                modifier = Modifier.padding(start = 4.dp),
                color = color,
                style = SenseMaterialTheme.typography.body.bodySmSemibold,
            )
        }
        content()
    }
}

@Composable
private fun ComparisonGraph(
) {
    // Takes no parameters, so this block looks the same for every scale and data set.
    Box(
        modifier = Modifier
            .background(Color.LightGray)
            .fillMaxWidth()
            .height(120.dp)
    )
}

@Preview(name = "Cumulative: before Week Comparison")
@Composable
private fun DashboardCumulativeUsageCard_Week_Preview() {
    // decodeFromString with an explicit serializer throws if the fixture does not match
    // CumulativeUsageData, which makes the preview fail to render.
    val cumulativeData = testJson
        .decodeFromString(
            CumulativeUsageData.serializer(),
            fullDataMidWeekJson
        )

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            DashboardCumulativeUsageCard(
                data = cumulativeData,
                showCost = true,
                onClick = {}
            )
        }
    }
}

@Preview(name = "Cumulative: Month (Summary Only)")
@Composable
private fun DashboardCumulativeUsageCard_Month_Preview() {
    // Month and Cycle previews both show "this month"/"last month" labels, because ComparisonData
    // maps both scales the same way.
    val cumulativeData = testJson
            .decodeFromString(
                CumulativeUsageData.serializer(),
                monthDataOnlySummary
            )

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            DashboardCumulativeUsageCard(
                data = cumulativeData,
                showCost = true,
                onClick = {}
            )
        }
    }
}

@Preview(name = "Cumulative: Cycle (Summary Only)")
@Composable
private fun DashboardCumulativeUsageCard_Cycle_Preview() {
    val cumulativeData = testJson
        .decodeFromString(
            CumulativeUsageData.serializer(),
            cycleDataOnlySummary
        )

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            DashboardCumulativeUsageCard(
                data = cumulativeData,
                showCost = true,
                onClick = {}
            )
        }
    }
}

@Preview(name = "Cumulative: Month (Summary Only) - kWh")
@Composable
private fun DashboardCumulativeUsageCard_Month_kWh_Preview() {
    // Uses the same fixture as the Month preview but with showCost false, so it exercises the kWh
    // postfix branch of DollarsOrKwh.
    val cumulativeData = testJson
        .decodeFromString(
            CumulativeUsageData.serializer(),
            monthDataOnlySummary
        )

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            DashboardCumulativeUsageCard(
                data = cumulativeData,
                showCost = false,
                onClick = {}
            )
        }
    }
}

@Preview(name = "Cumulative: Locked Week Comparison")
@Composable
private fun DashboardCumulativeUsageCard_Locked_Preview() {
    // The lock icon and countdown appear here only if the decoded daysUntilComparison is non-null;
    // otherwise this renders like the unlocked previews.
    val cumulativeData = testJson.decodeFromString(
        CumulativeUsageData.serializer(),
        weekDataLocked,
    )

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            DashboardCumulativeUsageCard(
                data = cumulativeData,
                showCost = true,
                onClick = {}
            )
        }
    }
}
