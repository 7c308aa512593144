/*
 * Shows a card titled for always-on devices with a fixed explanatory line and an always-enabled
 * learn-more button; the card does not open the link itself but hands the url to the caller's
 * click handler.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * A tile that informs the user that always-on stats for this device are available.
 */
@Composable
fun AlwaysOnDeviceInfoCard(
    onAlwaysOnDeviceInfoClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    url: String = stringResource(id = R.string.url_learn_reduce_always_on),
) {
    // The click lambda is remembered with both the handler and url as keys, so it is rebuilt only
    // when either changes. The url defaults to a string resource, so callers may pass a different
    // link.
    DeviceDetailCard(
        title = stringResource(id = R.string.always_on_devices),
        buttonLabel = stringResource(id = R.string.learn_more),
        onButtonClick = remember(onAlwaysOnDeviceInfoClick, url) { { onAlwaysOnDeviceInfoClick(url) } },
        buttonEnabled = true,
        modifier = modifier,
    ) { Text(text = stringResource(id = R.string.sense_has_estimated_stats_for_this_device)) }
}

// region previews
@Preview
@Composable
private fun LearnCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Supplies only a no-op handler, so the preview uses the default url.
        AlwaysOnDeviceInfoCard(
            onAlwaysOnDeviceInfoClick = { },
        )
    }
}
// endregion
