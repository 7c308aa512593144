/*
 * Holds container and content colors for the enabled and the disabled state.
 */
package com.brasarix.theme.components.button

import androidx.compose.ui.graphics.Color

data class SenseButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)
