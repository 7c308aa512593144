package com.brasarix.theme.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class SenseGridSize(val horizontalPadding: Dp) {
    /**
     * 20 dps padding
     */
    SenseGrid20(20.dp),

    /**
     * 16 dps padding
     */
    SenseGrid16(16.dp),

    /**
     * 0 dps padding
     */
    SenseGrid0(0.dp);

    /**
     * [WindowInsets] for this [SenseGridSize] based on Material3's `contentWindowInsets`.
     *
     * Adds a horizontal displacement to the content window insets, allowing for
     * custom padding to be applied horizontally across the insets.
     */
    val insets: WindowInsets
        /**
         * The padding is added on top of Scaffold's content insets on both sides. SenseGrid16, for
         * example, adds 16.dp left and right. Left and right are absolute, so layout direction
         * does not swap them.
         */
        @Composable get() = ScaffoldDefaults.contentWindowInsets.add(
            WindowInsets(
                left = horizontalPadding,
                right = horizontalPadding
            )
        )
}
