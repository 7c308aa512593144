/*
 * Derives ripple color and alpha from the theme's field input text color, passing the inverse of
 * colors.isDark as the light-theme flag to the stock RippleTheme defaults.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

object SenseRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        SenseTheme.typography.field.input.color,
        !SenseTheme.colors.isDark
    )

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(
            SenseTheme.typography.field.input.color,
            !SenseTheme.colors.isDark
        )
    }
}
