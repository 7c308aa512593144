/*
 * Draws the same cumulative series twice in one box: an orange layer over all points, then a green
 * layer cut at the animated index. The green layer is drawn second, so it sits on top of the
 * orange one. Each layer gets a month label from DateUtil, uppercased, which stays null when
 * DateUtil returns null.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brasarix.date.DateUtil
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.senseOrange
import java.time.LocalDate

// ---------- Content body for BoxWithConstraints ----------
internal class BoxWithConstraintsContent(
    private val totalSteps: Int,
    private val plotPoints: List<Int>,
    private val maxYAxis: Int,
    private val startDate: LocalDate,
    private val drawUntilIndex: Float
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Orange background
        run {
            // Both layers take the box's full height, so they overlap exactly.
            val bg = Modifier.fillMaxWidth().height(boxScope.maxHeight)
            val end = DateUtil.usageXAxisLabelMonth(LocalContext.current, startDate.plusDays(15))?.uppercase()
            CumulativeLineGraph(
                modifier = bg,
                lineColor = senseOrange,
                totalSteps = totalSteps,
                plotPoints = plotPoints,
                maxYAxis = maxYAxis,
                label = end
            )
        }

        // Green foreground (up to drawUntilIndex)
        run {
            val fg = Modifier.fillMaxWidth().height(boxScope.maxHeight)
            // The animated index is used as a day offset and truncated, so 7.9 gives startDate
            // plus 7 days, while the orange layer keeps a fixed 15-day offset.
            val end = DateUtil.usageXAxisLabelMonth(LocalContext.current, startDate.plusDays(drawUntilIndex.toLong()))?.uppercase()
            CumulativeLineGraph(
                modifier = fg,
                lineColor = senseGreen,
                totalSteps = totalSteps,
                plotPoints = plotPoints,
                maxYAxis = maxYAxis,
                drawUntilIndex = drawUntilIndex,
                label = end
            )
        }
    }
}
