/*
 * Converts a pixel count to Dp using the current composition's density.
 */
package com.brasarix.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) {
    this@toDp.toDp()
}
