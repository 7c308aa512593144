/*
 * Groups six survey colors (well backgrounds for the selected and unselected states, stepper
 * backgrounds for enabled and disabled, and device tag colors) in one immutable data class.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Survey(
    val unselectedWellBackground: Color,
    val selectedWellBackground: Color,
    val stepperEnabledBackground: Color,
    val stepperDisabledBackground: Color,
    val deviceTagContainerBackground: Color,
    val deviceTagBackground: Color,
)
