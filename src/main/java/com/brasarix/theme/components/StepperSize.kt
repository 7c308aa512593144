package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of SenseStepper: the minus and plus buttons are iconSize square, and the number between
 * them gets numberWidth whatever its digits, so the buttons do not move as the value changes.
 */
enum class StepperSize(val iconSize: Dp, val numberWidth: Dp) {
    Large(iconSize = 44.dp, numberWidth = 96.dp),
    Small(iconSize = 32.dp, numberWidth = 56.dp);

    /** Large shows the number in numeric n1 (StepperLargeNumberStyle), Small in numeric n3 (StepperSmallNumberStyle). */
    @Composable
    fun numberTextStyle(): TextStyle = when (this) {
        Large -> StepperLargeNumberStyle
        Small -> StepperSmallNumberStyle
    }
}
