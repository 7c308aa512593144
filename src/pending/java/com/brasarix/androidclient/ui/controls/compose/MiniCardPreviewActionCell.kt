package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Grid-cell counterpart of MiniCardPreviewActionCard: an action label plus body text, not
 * clickable.
 */
internal val MiniCardPreviewActionCell: @Composable LazyGridItemScope.() -> Unit = {
    SenseDashboardMiniCards(
        clickable = false,
        title = "Title",
        subtitle = "Subtitle",
        actionText = "Action",
        content = MiniCardPreviewGridBodyText
    )
}
