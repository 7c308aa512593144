package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.runtime.Composable

/**
 * Standalone card with an action label and the body text from MiniCardPreviewBodyText.
 */
internal val MiniCardPreviewActionCard: @Composable () -> Unit = {
    SenseDashboardMiniCards(
        clickable = false,
        title = "Title",
        subtitle = "Subtitle",
        actionText = "Action",
        content = MiniCardPreviewBodyText
    )
}
