/*
 * Renders one device tag as a rounded pill holding an untinted icon followed by a single line of
 * label text. The Surface supplies the shape and background, and a Row inside it lays the icon and
 * text left to right within 12dp of horizontal padding. The preview shows one chip inside the
 * preview theme.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Callers may override the shape and background color. The defaults are 30dp rounded corners and
 * the theme's survey device-tag background, which the container also uses for its border.
 */
@Composable
internal fun DeviceTagChip(
    iconRes: DrawableResource,
    label: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(30.dp),
    color: Color = SenseMaterialTheme.semanticColors.survey.deviceTagBackground,
) {
    Surface(modifier = modifier, shape = shape, color = color) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription makes the icon decorative, so only the label is announced.
            // Color.Unspecified keeps the drawable's own colors. The icon takes 8 + 32 + 8 = 48dp
            // of height.
            Icon(
                painter = painterResource(iconRes.resourceId()),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(32.dp),
                tint = Color.Unspecified
            )

            // With one line and ellipsis, long labels are cut off rather than wrapping, so the
            // chip never grows taller. The 12dp vertical padding and Alignment.Top set where the
            // text sits beside the 48dp icon.
            Text(
                label,
                modifier = Modifier.padding(vertical = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SenseMaterialTheme.typography.body.body
            )
        }
    }
}

@Preview
@Composable
private fun SenseTagChip_Preview() {
    SenseMaterialThemePreviewDefaults {
        DeviceTagChip(
            iconRes = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_lightbulb_gray),
            label = "Device name"
        )
    }
}
