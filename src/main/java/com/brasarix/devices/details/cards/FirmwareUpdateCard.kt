/*
 * Fills the shared device detail card with a title, button label and body text from string
 * resources, announcing that a firmware update is available. The button is always enabled and
 * calls the caller's onViewUpdate, and a preview shows the card in light and dark themes.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun FirmwareUpdateCard(
    onViewUpdate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DeviceDetailCard(
        modifier = modifier,
        title = stringResource(R.string.update),
        buttonLabel = stringResource(R.string.view_update),
        onButtonClick = onViewUpdate,
        buttonEnabled = true,
    ) {
        Text(text = stringResource(R.string.a_firmware_update_is_available))
    }
}

@Composable
@PreviewLightDark
private fun FirmwareUpdateCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The no-op callback is enough here because the preview only needs the rendered card.
        FirmwareUpdateCard(
            onViewUpdate = {},
        )
    }
}
