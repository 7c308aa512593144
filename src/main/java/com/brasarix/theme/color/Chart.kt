package com.brasarix.theme.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Part of Sense Theme Colors. Defines Chart colors. */
@Immutable
data class Chart internal constructor(
    val primaryChartMark: Color,
    val secondaryChartMark: Color,
    val tertiaryChartMark: Color,
    val primaryChartLabel: Color,
    val secondaryChartLabel: Color,
    val primaryChartAxis: Color,
    val secondaryChartAxis: Color
)
