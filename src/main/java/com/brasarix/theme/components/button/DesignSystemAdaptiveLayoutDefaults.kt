package com.brasarix.theme.components.button

import androidx.compose.ui.unit.dp

/** Widths the button previews lay out against; SmallWidthDp is a narrow phone. */
internal object DesignSystemAdaptiveLayoutDefaults {
    val SmallWidthDp = 320.dp
}
