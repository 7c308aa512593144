/*
 * Wraps another PaddingValues and reports zero top padding. Bottom, left and right pass through
 * unchanged, so a base of 16.dp on every side becomes top 0 and 16.dp elsewhere.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

data class IgnoreTopPaddingValues(
    val basePaddingValues: PaddingValues
) : PaddingValues {

    /**
     * Top is always 0.dp, whatever the wrapped value holds.
     */
    override fun calculateTopPadding(): Dp {
        return 0.dp
    }

    override fun calculateBottomPadding(): Dp {
        return basePaddingValues.calculateBottomPadding()
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return basePaddingValues.calculateLeftPadding(layoutDirection)
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return basePaddingValues.calculateRightPadding(layoutDirection)
    }

}
