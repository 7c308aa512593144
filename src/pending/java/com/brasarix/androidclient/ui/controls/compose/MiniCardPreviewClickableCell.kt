/*
 * A lazy-grid cell that shows one clickable SenseDashboardMiniCards filled with placeholder title,
 * subtitle, value and unit text.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val MiniCardPreviewClickableCell: @Composable LazyGridItemScope.() -> Unit = {
    SenseDashboardMiniCards(
        clickable = true,
        title = "Title",
        subtitle = "Subtitle",
        value = "value",
        valueUnit = "unit",
        valueSubtitle = "value subtitle"
    )
}
