/*
 * Bundles four Dp diameters into one immutable value with structural equality.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.unit.Dp

data class RingSizes(
    val innerDiameter: Dp,
    val innerMiddleDiameter: Dp,
    val outerMiddleDiameter: Dp,
    val outerDiameter: Dp,
)
