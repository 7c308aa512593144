/*
 * Grid cell with a value and value subtitle but no valueUnit argument, showing the lightbulb icon
 * as content.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val MiniCardPreviewNoUnitCell: @Composable LazyGridItemScope.() -> Unit = {
    SenseDashboardMiniCards(
        clickable = false,
        title = "Title",
        subtitle = "Subtitle",
        value = "value",
        valueSubtitle = "value subtitle",
        content = MiniCardPreviewLightbulbIcon
    )
}
