/*
 * Compose padding helpers that split a PaddingValues into its horizontal or vertical part, or
 * subtract one padding from another side by side.
 */
package com.brasarix.theme.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast

/**
 * Start and end are resolved for the given direction and kept as start/end; top and bottom become
 * zero.
 */
fun PaddingValues.calculateHorizontalPadding(layoutDirection: LayoutDirection): PaddingValues = PaddingValues(
    start = this.calculateStartPadding(layoutDirection),
    end = this.calculateEndPadding(layoutDirection)
)

/**
 * Keeps top and bottom only; start and end become zero.
 */
fun PaddingValues.calculateVerticalPadding(): PaddingValues = PaddingValues(
    top = this.calculateTopPadding(),
    bottom = this.calculateBottomPadding()
)

/**
 * Each side is clamped so it never goes negative, for example a 16 dp start minus a 24 dp start
 * gives 0 dp, not -8 dp.
 */
fun PaddingValues.minus(other: PaddingValues, layoutDirection: LayoutDirection): PaddingValues = PaddingValues(
    start = (calculateStartPadding(layoutDirection) - other.calculateStartPadding(layoutDirection)).coerceAtLeast(0.dp),
    top = (calculateTopPadding() - other.calculateTopPadding()).coerceAtLeast(0.dp),
    end = (calculateEndPadding(layoutDirection) - other.calculateEndPadding(layoutDirection)).coerceAtLeast(0.dp),
    bottom = (calculateBottomPadding() - other.calculateBottomPadding()).coerceAtLeast(0.dp)
)
