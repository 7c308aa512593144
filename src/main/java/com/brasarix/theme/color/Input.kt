/*
 * Groups the colors an input field uses for its enabled, disabled and focused states.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class Input(
    val inputBackground: Color,
    val disabledInputBackground: Color,
    val primaryInputIcon: Color,
    val secondaryInputIcon: Color,
    val disabledInputIcon: Color,
    val focusColor: Color
)
