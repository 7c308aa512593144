/*
 * Grid cell that passes a value with its unit and subtitle, plus the 80 dp grid icon as content;
 * MiniCardPreviewGrid places it under key 1.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val MiniCardPreviewValueCell: @Composable LazyGridItemScope.() -> Unit = {
    SenseDashboardMiniCards(
        clickable = false,
        title = "Title",
        subtitle = "Subtitle",
        value = "value",
        valueUnit = "unit",
        valueSubtitle = "value subtitle",
        content = MiniCardPreviewGridIcon
    )
}
