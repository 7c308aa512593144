package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Same tertiary body text as SenseDashboardMiniCardLambda5, for the grid cell in Lambda10.
 */
internal val SenseDashboardMiniCardLambda9: @Composable RowScope.() -> Unit = {
    Text(
        text = "Some body text",
        style = SenseTheme.typography.paragraph.tertiary
    )
}
