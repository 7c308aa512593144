/*
 * Supplies the device_icons_grid_color drawable as a row-scoped content slot for
 * MiniCardPreviewValueCell.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R

/**
 * Modifier.size pins the image to 80 dp square whatever the drawable's own size, matching
 * MiniCardPreviewLightbulbIcon.
 */
internal val MiniCardPreviewGridIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.device_icons_grid_color),
        contentDescription = "test",
        modifier = Modifier.size(80.dp)
    )
}
