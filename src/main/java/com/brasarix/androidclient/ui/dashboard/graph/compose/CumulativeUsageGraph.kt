package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import kotlin.math.max

/**
 * The dashboard's cumulative usage graph for the month or billing cycle ([feedCycle]): the period
 * label, the total so far with what it is trending to, the forecast as a gradient, the usage so far
 * as a line drawn up to [drawnPointsAnimation] (a fractional point index), and the start and end
 * dates. While [isLoading] loading bubbles are shown; with no [cumulativeUsage] nothing is drawn.
 * The line's value at the drawn point goes to [onUnsmoothedConsumptionChanged].
 */
@Composable
fun CumulativeUsageGraph(
    modifier: Modifier = Modifier,
    cumulativeUsage: CumulativeUsageState?,
    feedCycle: Boolean?,
    isLoading: Boolean,
    drawnPointsAnimation: Float,
    onUnsmoothedConsumptionChanged: (Float?) -> Unit = {},
) {
    Box(modifier = modifier.background(SenseTheme.colors.usageGraph)) {
        if (isLoading) {
            SenseLoadingBubbles(modifier = Modifier.align(Alignment.Center))
        }
        cumulativeUsage?.let { state ->
            val totals = state.consumption.totals
            // The forecast and the usage share one scale, so the line never leaves the graph.
            val maxYAxis = max(state.forecast ?: 0.0, totals.maxOrNull() ?: 0.0)
            Column(modifier = Modifier.fillMaxSize().padding(top = 15.dp)) {
                Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                    CumulativeUsageGraphDurationLabel(
                        if (feedCycle == true) R.string.this_cycle else R.string.this_month
                    )
                    Row {
                        CumulativeUsageGraphValueText(state.formattedCurrentConsumptionKWh ?: "")
                        CumulativeUsageGraphKwhLabel()
                    }
                    state.formattedTrendConsumption?.let { CumulativeUsageGraphTrendingTo(it) }
                }
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    if (state.forecast != null && maxYAxis > 0.0 && state.maxSteps > 1) {
                        ForecastGradientLineGraph(
                            modifier = Modifier.fillMaxSize(),
                            totalSteps = state.maxSteps,
                            forecastedEnd = state.forecast,
                            maxYAxis = maxYAxis,
                        )
                    }
                    if (state.maxSteps > 1) {
                        CumulativeLineGraph(
                            modifier = Modifier.fillMaxSize(),
                            totalSteps = state.maxSteps,
                            plotPoints = totals,
                            maxYAxis = maxYAxis,
                            label = state.labelDate,
                            drawUntilIndex = drawnPointsAnimation,
                            calculatedYCallback = { onUnsmoothedConsumptionChanged(it) },
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 8.dp)) {
                    CumulativeUsageGraphAxisLabel(state.start)
                    Spacer(modifier = Modifier.weight(1f))
                    CumulativeUsageGraphEndAxisLabel(state.end)
                }
            }
        }
    }
}
