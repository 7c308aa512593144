/*
 * Supplies fixed sample body text in the tertiary paragraph style as a row-scoped content slot,
 * passed to MiniCardPreviewActionCard.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.compose.SenseTheme

internal val MiniCardPreviewBodyText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Some body text",
        style = SenseTheme.typography.paragraph.tertiary
    )
}
