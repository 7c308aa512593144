/*
 * Shows a collection of device tags as chips inside a scrollable container whose border matches
 * the chip background. Each element is drawn by DeviceTagChip from the tag's icon and displayName,
 * and the preview renders a single tag.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseScrollableContentContainer

/**
 * Displays all the given device tags.
 */
@Composable
internal fun DeviceTagContainer(deviceTags: Collection<DeviceTag>, modifier: Modifier = Modifier) {
    // The 500dp width is chained after the caller's modifier, so a width the caller already set
    // takes precedence. Chips are spaced 8dp apart both horizontally and vertically.
    SenseScrollableContentContainer(deviceTags, modifier = modifier.width(500.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        borderWidth = 1.dp,
        borderColor = SenseMaterialTheme.semanticColors.survey.deviceTagBackground,
        elementContent = { DeviceTagChip(it.icon, it.displayName,) }
    )
}

@Preview
@Composable
private fun DeviceTagContainer_Preview() {
    SenseMaterialThemePreviewDefaults {
        DeviceTagContainer(listOf(DeviceTag(RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_gray), "Fridge")))
    }
}
