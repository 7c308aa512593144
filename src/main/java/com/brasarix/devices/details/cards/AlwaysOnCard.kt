package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.AlwaysOnDeviceList
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.deviceDetailCardPadding
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.strings.R
import com.brasarix.strings.util.RawStringRes
import com.brasarix.theme.PreviewSenseMaterialTheme
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.getSecondary

/**
 * A composable to display a card to show a list of Always On Devices.
 * 0 items are shown if the user has not identified any AlwaysOn devices yet.
 * These devices are provided by the state variable (state).
 *
 * If there are no AlwaysOn devices identified yet, it displays a card with corresponding empty
 * state messages.
 *
 * It uses the composable [DeviceDetailCard] under the hood to create a header and a @Composable.
 *
 * @param state the data-class [AlwaysOnState] containing the description and devices
 * @param onDeviceClick callback to be performed when a device in the list (e.g. Fan) is clicked
 * @param onMoreDevicesClick callback for when the user selected to show more devices
 * @param onAddAlwaysOnClick callback for adding an always-on device
 * @param modifier allows styling or modifying the already-present modifier
 */
@Composable
fun AlwaysOnCard(
    state: AlwaysOnState?,
    onDeviceClick: (String) -> Unit,
    onMoreDevicesClick: () -> Unit,
    onAddAlwaysOnClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The header hint appears only when state is non-null. The add action is always offered, even
    // in the empty state, so users can start identifying devices. Horizontal content padding is
    // zeroed so the device list can span the full card width.
    DeviceDetailCard(
        title = stringResource(R.string.always_on_devices),
        subtitle = if (state != null) stringResource(R.string.learn_how_devices_contribute) else null,
        buttonLabel = stringResource(R.string.add_always_on_device),
        onButtonClick = onAddAlwaysOnClick,
        buttonEnabled = true,
        contentHorizontalPadding = 0.dp,
        modifier = modifier,
    ) {
        // The 20.dp spacing applies only between children that are actually emitted, so a missing
        // description or empty list leaves no gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // A null state is the "nothing identified yet" case and shows the empty body message
            // instead of a description or list.
            if (state == null) {
                // Text items add deviceDetailCardPadding back themselves because the card's own
                // horizontal content padding is zero.
                Text(
                    text = stringResource(R.string.always_on_devices_empty_body),
                    modifier = Modifier.padding(horizontal = deviceDetailCardPadding),
                    style = SenseMaterialTheme.typography.body.bodySm.getSecondary()
                )
            } else {
                // The description is optional. When it is null, only the list, if any, is shown.
                state.description?.let { description ->
                    Text(
                        text = description,
                        modifier = Modifier.padding(horizontal = deviceDetailCardPadding),
                        style = SenseMaterialTheme.typography.body.bodySm.getSecondary()
                    )
                }

                // A non-null state with no stats shows no list and no empty message, only the
                // description if present.
                if (state.stats.isNotEmpty()) {
                    AlwaysOnDeviceList(
                        stats = state.stats,
                        onDeviceClick = onDeviceClick,
                        onMoreDevicesClick = onMoreDevicesClick
                    )
                }
            }
        }
    }
}

/** Previews */
@Composable
@PreviewSenseMaterialTheme
private fun AlwaysOnCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        AlwaysOnCard(
            state = AlwaysOnState(
                description = "What is an **always-on device**?",
                stats = buildList {
                    repeat(4) {
                        // This gives four devices with ids "0" to "3" using 100 to 103 W.
                        add(AlwaysOnDeviceStats.AlwaysOnDeviceItemState(deviceId = "$it", icon = null, name = RawStringRes("Always-On Refrigerator $it"), location = null, watt = 100 + it, wattageSubtext = null))
                    }
                }
            ),
            onDeviceClick = {},
            onMoreDevicesClick = {},
            onAddAlwaysOnClick = {},
        )
    }
}


@Composable
@PreviewSenseMaterialTheme
private fun AlwaysOnCard_PreviewEmptyState() {
    SenseMaterialThemePreviewDefaults {
        AlwaysOnCard(
            state = null,
            onDeviceClick = {},
            onMoreDevicesClick = {},
            onAddAlwaysOnClick = {},
        )
    }
}
