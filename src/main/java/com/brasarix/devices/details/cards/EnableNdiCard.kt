/*
 * Builds a dismissible device detail card that offers to turn on network detection, taking its
 * title, dismiss message, button label and body text from string resources. Both callbacks pass
 * straight through to the shared card, so the caller decides what dismissing or enabling does. A
 * preview renders the card in light and dark themes.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.brasarix.devices.details.DeviceDetailCardDismissible
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun EnableNdiCard(
    onDismiss: () -> Unit,
    onEnableNetworkDetection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DeviceDetailCardDismissible(
        modifier = modifier,
        title = stringResource(R.string.network_devices),
        dismissMessage = stringResource(R.string.you_can_enable_this_later_in_settings),
        buttonLabel = stringResource(R.string.enable_network_detection),
        onDismiss = onDismiss,
        onButtonClick = onEnableNetworkDetection,
        buttonEnabled = true,
    ) {
        Text(text = stringResource(R.string.sense_can_automatically_find))
    }
}

@Composable
@PreviewLightDark
private fun EnableNdiCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Empty lambdas are enough here because the preview only renders the layout.
        EnableNdiCard(
            onDismiss = {},
            onEnableNetworkDetection = {},
        )
    }
}
