/*
 * Describes one coloured arc segment whose percent is converted to degrees, so 25 gives 90.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.ui.graphics.Color

data class Arc(
    val percent: Int,
    val color: Color,
) {
    val sweepAngle: Float get() = percent/100f * 360f
}
