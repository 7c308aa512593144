package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Same tertiary body text as MiniCardPreviewBodyText, for the grid cell in MiniCardPreviewActionCell.
 */
internal val MiniCardPreviewGridBodyText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Some body text",
        style = SenseTheme.typography.paragraph.tertiary
    )
}
