/*
 * Gives loading bubbles a height range and a bubble count, with two presets.
 */
package com.brasarix.theme.components.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LoadingBubbleSize(
    val minHeight: Dp,
    val maxHeight: Dp,
    val numBubbles: Int,
) {
    companion object {
        val Default = LoadingBubbleSize(8.dp, 12.dp, 4)
        /**
         * Chosen only for the Small button size.
         */
        val Small = LoadingBubbleSize(4.dp, 8.dp, 3)
    }
}
