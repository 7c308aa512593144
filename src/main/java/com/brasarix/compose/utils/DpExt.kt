/*
 * Converts Dp to whole pixels using the current density, truncating any fraction toward zero.
 */
package com.brasarix.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.toPx(): Int = with(LocalDensity.current) {
    this@toPx.toPx().toInt()
}
