/*
 * Supplies fixed February sample content for the forecast gradient line graph. The month-label row
 * formats two fixed dates through DateUtil and places them at opposite ends of a translucent green
 * strip. That row is handed to the first graph as its footer, while the second graph shows the
 * same forecast with a doubled y-axis ceiling and no footer.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.brasarix.date.DateUtil
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseTheme

import java.time.LocalDate

// Month start and end labels shown below the graph.
internal val ForecastLineGraphMonthLabels: @Composable () -> Unit = {
    Row(modifier = Modifier
        .fillMaxSize()
        .background(color = senseGreen.copy(alpha = 0.7f))
        .padding(start = 6.dp, end = 6.dp, bottom = 8.dp)) {
      // The formatter may return null; then no start label is drawn, and the spacer still keeps
      // the end label at the right edge.
      DateUtil.usageXAxisLabelMonth(LocalContext.current, LocalDate.parse("2022-02-01"))?.let { axisLabel ->
        ProvideTextStyle(value = SenseTheme.typography.header.h4) {
          // Inside the Row, bottom alignment keeps the text on the strip's lower edge, above the
          // 8.dp bottom padding.
          Text(text = axisLabel, modifier = Modifier.align(alignment = Alignment.Bottom), color = white)
        }
      }
      // Weight 1 gives the spacer all leftover width, so the two labels sit at opposite edges.
      Spacer(modifier = Modifier.weight(weight = 1.0f))
      // 2022 is not a leap year, so this is February's last day, matching 28 steps.
      DateUtil.usageXAxisLabelMonth(LocalContext.current, LocalDate.parse("2022-02-28"))?.let { axisLabel ->
        ProvideTextStyle(value = SenseTheme.typography.header.h4) {
          // The same style and alignment as the start label keep both ends consistent.
          Text(text = axisLabel, modifier = Modifier.align(alignment = Alignment.Bottom), color = white)
        }
      }
    }
}
/**
 * totalSteps of 28 matches the February range labelled in ForecastLineGraphMonthLabels, which is
 * passed here as the bottom child.
 */
internal val ForecastLineGraphWithLabels: @Composable () -> Unit = {
    ForecastGradientLineGraph(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        totalSteps = 28,
        forecastedEnd = 1036,
        topPadding = 40.dp,
        bottomPadding = 40.dp,
        footer = ForecastLineGraphMonthLabels
    )
}
/**
 * maxYAxis is twice forecastedEnd (2 × 1036 = 2072), with no footer or padding set.
 */
internal val ForecastLineGraphDoubledYAxis: @Composable () -> Unit = {
    ForecastGradientLineGraph(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        totalSteps = 28,
        forecastedEnd = 1036,
        maxYAxis = 2072
    )
}
