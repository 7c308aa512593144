/*
 * Supplies ripple color and alpha for M3 buttons by delegating both to the RippleTheme defaults,
 * always seeded with black and a light-theme flag that is the inverse of the theme's isDark.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.components.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.SenseMaterialTheme

/**
 * Ripple colors for M3 buttons.
 */
object SenseButtonM3RippleTheme : RippleTheme {
    /**
     * The ripple color ignores the button's own content color and uses black as its base.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(Color.Black, !SenseMaterialTheme.colors.isDark)

    /**
     * Alpha uses the same black base and flag, so it stays in step with defaultColor.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.Black, !SenseMaterialTheme.colors.isDark)
}
