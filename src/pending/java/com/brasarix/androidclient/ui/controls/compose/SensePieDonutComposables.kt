/*
 * Holds two composable lambdas that draw the same two-arc donut in the theme's solar and battery
 * colors, one through SensePieDonut and one through AnimatedSensePieDonut. Each lambda builds its
 * arc list and reads SenseTheme.colors inside its own body, so a new list is made on every
 * composition.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * The suppression covers the backtick-quoted property names, which break the usual object property
 * naming style; both lambdas are vals, so callers cannot replace them.
 */
@Suppress("ObjectPropertyName")
internal object SensePieDonutComposables {
    /**
     * The two percentages total 59 (37 + 22), which is below 100. The donut is fixed at 90 by 90
     * dp.
     */
    val `lambda-1`: @Composable () -> Unit = {
        SensePieDonut(
            arcs = listOf(
                Arc(
                    percent = 37,
                    color = SenseTheme.colors.solar
                ),
                Arc(
                    percent = 22,
                    color = SenseTheme.colors.battery
                )
            ),
            modifier = Modifier
                .height(90.dp)
                .width(90.dp)
        )
    }

    /**
     * Uses the same arcs and size as lambda-1, so only the animated variant differs.
     */
    val `lambda-2`: @Composable () -> Unit = {
        AnimatedSensePieDonut(
            arcs = listOf(
                Arc(
                    percent = 37,
                    color = SenseTheme.colors.solar
                ),
                Arc(
                    percent = 22,
                    color = SenseTheme.colors.battery
                )
            ),
            modifier = Modifier
                .height(90.dp)
                .width(90.dp)
        )
    }
}
