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
 * An 80 dp lightbulb icon with the same RowScope receiver, for the content slot of MiniCardPreviewNoUnitCell.
 */
internal val MiniCardPreviewLightbulbIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.device_icons_lightbulb_color),
        contentDescription = "test",
        modifier = Modifier.size(80.dp)
    )
}
