/*
 * Holds the nav bar background, the selected-tab highlight, and the content colors for selected
 * and unselected tabs.
 */
package com.brasarix.theme.color

import androidx.compose.ui.graphics.Color

data class NavBar(
    val background: Color,
    val selectedTabHighlight: Color,
    val unselectedContentColor: Color,
    val selectedContentColor: Color
)
