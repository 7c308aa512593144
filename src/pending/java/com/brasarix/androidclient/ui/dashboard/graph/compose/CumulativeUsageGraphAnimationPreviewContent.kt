/*
 * Renders a preview of the cumulative usage graph from animated values supplied by the caller,
 * with a button that drives the animation. The graph's state is built from targetCumulativeUsage,
 * and the button writes that same state plus displayedNumberOfPlotPoints. The button is disabled
 * while isAnimating is true, so a new target can only be set between runs.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.date.DateUtil
import com.brasarix.models.CumulativeUsage
import com.brasarix.models.ProductionConsumption
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseTheme
import java.time.ZonedDateTime
import java.util.Locale

// Preview content: the cumulative usage graph built from the animated values, followed by a button
// that replaces the target cumulative usage. The graph shows a loading state while no usage is set.
internal class CumulativeUsageGraphAnimationPreviewContent(
    private val hasForecastNumber: Boolean,
    private val forecastDisplayNumber: Int,
    private val drawUntilIndex: Float,
    private val targetCumulativeUsage: MutableState<CumulativeUsage?>,
    private val context: Context,
    private val currentTotal: Float,
    private val isAnimating: MutableState<Boolean>,
    private val displayedNumberOfPlotPoints: MutableState<Float>
) {
    /**
     * Marked operator so an instance can be called like a composable function; all inputs except
     * the three MutableState fields are fixed at construction.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no target usage, state is null and isLoading is true; drawUntilIndex and the
            // top-level forecast number are still passed.
            CumulativeUsageGraph(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(282.dp),
                state = targetCumulativeUsage.value?.run {
                    // Each label falls back to an empty string when DateUtil returns null. The
                    // current-date label follows the animation: drawUntilIndex is truncated to
                    // whole days and added to start, so 3.7 gives start plus 3 days, then the
                    // result is upper-cased with Locale.ROOT.
                    CumulativeUsageState(
                        xAxisLabelStart = DateUtil.usageXAxisLabelMonth(
                            context = context,
                            date = start.toLocalDate()
                        ) ?: "",
                        xAxisLabelEnd = DateUtil.usageXAxisLabelMonth(
                            context = context,
                            date = end.toLocalDate()
                        ) ?: "",
                        currentDateLabel = DateUtil.usageXAxisLabelMonth(
                            context = context,
                            date = start.toLocalDate().plusDays(drawUntilIndex.toLong())
                        )?.toUpperCase(Locale.ROOT)
                            ?: "",
                        maxSteps = maxSteps,
                        consumption = consumption,
                        trendConsumption = trendConsumption,
                        forecastDisplayNumber = "$forecastDisplayNumber kWh",
                        currentTotal = currentTotal.toString()
                    )
                },
                false,
                drawUntilIndex = drawUntilIndex,
                isLoading = targetCumulativeUsage.value == null,
                forecastDisplayNumber = if (hasForecastNumber)
                    "$forecastDisplayNumber kWh"
                else {
                    // The state always carries the formatted number, so 120 becomes "120 kWh",
                    // while this top-level argument stays null unless hasForecastNumber is set.
                    null
                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The click lambda is remembered without keys, so one instance is kept across
            // recompositions; it still sees current values because it reads the MutableState
            // fields at click time.
            Button(
                onClick = remember {
                    {
                        // The first click, with no usage yet, creates one whose start and end are
                        // both now; later clicks copy the current usage, replacing only
                        // trendConsumption and consumption and keeping the dates, maxSteps and
                        // forecast range.
                        targetCumulativeUsage.value = (targetCumulativeUsage.value?.copy(
                            trendConsumption = -2.2,
                            consumption = ProductionConsumption(consumption = -5.2, production = 3.0)
                        )) ?: CumulativeUsage(
                            start = ZonedDateTime.now(),
                            end = ZonedDateTime.now(),
                            maxSteps = 2124,
                            trendForecast = (-4.5f)..33.2f,
                            consumption = ProductionConsumption(
                                consumption = -1.0,
                                production = 2.0
                            ),
                            trendConsumption = -8.0,
                            periodConsumption = ProductionConsumption(
                                consumption = 1.0,
                                production = 1.0
                            )
                        )
                        // Set on every click, after the usage is replaced, whichever branch ran.
                        displayedNumberOfPlotPoints.value = -6f
                    }
                },
                enabled = !isAnimating.value,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = SenseTheme.colors.primary,
                    contentColor = white,
                    disabledBackgroundColor = gray40,
                    disabledContentColor = white
                ),
                content = { Text(text = "Make Random Numbers Appear") }
            )
        }
    }
}
