/*
 * Groups nine Compose colors for four energy rings and their background, a two-part countdown ring
 * and watt dots.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class WattCheck(
    val energyRing1: Color,
    val energyRing2: Color,
    val energyRing3: Color,
    val energyRing4: Color,
    val energyRingBackground: Color,
    val countDownRingInner: Color,
    val countDownRingOuter: Color,
    val wattDotError: Color,
    val wattDotPrimary: Color
)
