package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.theme.PreviewSenseMaterialTheme
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Card showing a titled block of text about a device
 * @param title the title of the card
 * @param content the text/content of the device in the About card
 */
@Composable
fun AboutCard(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    // The card supplies the header from title, and the 8.dp spacing separates its children
    // vertically.
    DeviceDetailCard(modifier = modifier, title = title, contentTopPadding = 8.dp) {
        // Content is shown as one plain Text, so line breaks and length come from the string
        // itself.
        Text(text = content, style = SenseMaterialTheme.typography.body.body)
    }
}


@Composable
@PreviewSenseMaterialTheme
private fun AboutCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        AboutCard(title = "About Device", content = "Device description")
    }
}
