/*
 * Draws a list of always-on devices with Compose, in an eager Column version and a LazyColumn
 * version. Both walk the same stats list: a device entry becomes a row, and a more-devices entry
 * becomes a text button. A separator goes between neighbouring entries but not after the last one.
 * Rows pass their deviceId to onDeviceClick, and the button calls onMoreDevicesClick.
 */
package com.brasarix.devices.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.RawStringRes
import com.brasarix.theme.LocalSenseSemanticColors
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.getSecondary
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle

/**
 * Composes every entry at once, so it suits short lists placed inside another scrolling container.
 */
@Composable
fun AlwaysOnDeviceList(
    stats: List<AlwaysOnDeviceStats>,
    onDeviceClick: (String) -> Unit,
    onMoreDevicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // An entry of any other AlwaysOnDeviceStats subtype draws nothing, but the divider check
        // below still runs for it.
        stats.forEachIndexed { index, item ->
            if (item is AlwaysOnDeviceStats.AlwaysOnDeviceItemState) {
                AlwaysOnDeviceItem(
                    deviceItem = item,
                    onDeviceClick = onDeviceClick,
                )
            } else if (item is AlwaysOnDeviceStats.MoreAlwaysOnDevices) {
                MoreDevices(moreDeviceItem = item, onMoreDevicesClick = onMoreDevicesClick)
            }

            // Dividers are placed by index, so three entries give dividers after indices 0 and 1
            // only, and an empty list draws nothing.
            if (index != stats.lastIndex) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalSenseSemanticColors.current.separator.primarySeparator,
                )
            }
        }

    }
}

/**
 * Lazy variant: the loop runs in the LazyListScope builder and only registers items, and rows are
 * composed only as they scroll into view.
 */
@Composable
fun AlwaysOnDeviceListLazy(
    stats: List<AlwaysOnDeviceStats>,
    onDeviceClick: (String) -> Unit,
    onMoreDevicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {

        stats.forEachIndexed { index, item ->
            if (item is AlwaysOnDeviceStats.AlwaysOnDeviceItemState) {
                // The key keeps a row's state with its device when the list changes order; a null
                // deviceId falls back to LazyColumn's position-based key.
                item(key = item.deviceId) {
                    AlwaysOnDeviceItem(
                        deviceItem = item,
                        onDeviceClick = onDeviceClick,
                    )
                }
            } else if (item is AlwaysOnDeviceStats.MoreAlwaysOnDevices) {
                // A fixed key is used because the more-devices entry carries no id of its own.
                item(key = "more") {
                    MoreDevices(moreDeviceItem = item, onMoreDevicesClick = onMoreDevicesClick)
                }
            }

            if (index != stats.lastIndex) {
                // Separator between rows
                item {
                    // A 1.5 dp tall filled Box is used here instead of the Divider of the eager
                    // list; separator items have no key, so they are tracked by position.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((1.5).dp)
                            .background(
                                color = LocalSenseSemanticColors.current.separator.primarySeparator,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Lays out an optional icon, a name and location column that takes the free width, and an optional
 * wattage column at the end.
 */
@Composable
fun AlwaysOnDeviceItem(
    deviceItem: AlwaysOnDeviceStats.AlwaysOnDeviceItemState,
    onDeviceClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is a var so that clickable can be added only when an id exists; it is applied after
    // padding, so the click and ripple area stays inside the padding.
    var rowModifier: Modifier =
        modifier
            .fillMaxWidth()
            .sizeIn(minHeight = 60.dp)
            .padding(start = 10.dp, end = 20.dp)

    // When deviceId is null, the row has no click handler and no button role.
    deviceItem.deviceId?.let {
        rowModifier = rowModifier.clickable(role = Role.Button) { onDeviceClick(it) }
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = deviceItem.icon
        if (icon != null) {
            // Certain devices will not have an icon
            val context = LocalContext.current
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(id = icon.getResourceId(context)),
                contentDescription = stringResource(id = R.string.accessibility_device_icon),
                tint = Color.Unspecified,
                modifier = Modifier.size(44.dp),
            )
        }

        // weight(1f) gives this column all leftover width, so long names ellipsize instead of
        // pushing the wattage column out. Without an icon, the start padding drops from 12 dp to 5
        // dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (deviceItem.icon == null) 5.dp else 12.dp),
        ) {
            Text(
                text = deviceItem.name.getString(LocalContext.current),
                style = SenseMaterialTheme.typography.body.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null, empty or whitespace-only location hides this line. Text is not trimmed, so
            // the preview's "  Kitchen    " keeps its spaces. This check is also what lets the !!
            // below assume a non-null value.
            if (deviceItem.location?.isNotBlank() == true) {
                Text(
                    text = deviceItem.location!!,
                    style = SenseMaterialTheme.typography.body.bodyXSm.getSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The wattage column is added only when there is a watt or a subtext. The weighted name
        // column takes the free width, which pushes that column to the row's end.
        if (deviceItem.watt != null || deviceItem.wattageSubtext != null) {
            Column(
                modifier = Modifier.padding(start = 8.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The raw watt number, for example 9000 in the preview, goes to
                // wattsFormatEstimate, which builds the displayed text.
                deviceItem.watt?.let {
                    Text(
                        text = LocalSenseStrings.current.wattsFormatEstimate(LocalContext.current, it),
                        style = SenseMaterialTheme.typography.body.bodySmSemibold,
                    )
                }
                // The subtext is a string resource wrapper resolved against the current context,
                // so raw and resource-backed text are both accepted.
                deviceItem.wattageSubtext?.let {
                    Text(
                        text = it.getString(LocalContext.current),
                        style = SenseMaterialTheme.typography.body.bodyTiny.copy(
                            color = SenseMaterialTheme.semanticColors.text.secondaryText,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Shows a medium text-style button whose label comes from additionalItems with the entry's count,
 * for example 5 in the preview.
 */
@Composable
fun MoreDevices(
    moreDeviceItem: AlwaysOnDeviceStats.MoreAlwaysOnDevices,
    onMoreDevicesClick: () -> Unit,
) {
    SenseButtonM3(
        label = LocalSenseStrings.current.additionalItems(LocalContext.current, moreDeviceItem.count),
        size = SenseButtonSize.Medium,
        style = SenseButtonStyle.Text,
        onClick = onMoreDevicesClick,
    )
}

@Preview
@Composable
private fun AlwaysOnDeviceItem_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The sample data covers a short name with a watt value only, a long name with a location
        // and a subtext, a name and location with extra whitespace and no wattage, and a trailing
        // more-devices entry.
        AlwaysOnDeviceList(
            stats =
                listOf(
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "",
                        icon = DeviceIconRes("dehumidifier", true),
                        name = RawStringRes("Fan Switch"),
                        location = null,
                        watt = 30,
                        wattageSubtext = null,
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "",
                        icon = DeviceIconRes("kettle", true),
                        name = RawStringRes("Im an extremely long name for a device because"),
                        location = "Pantry DFSFDSF",
                        watt = 9000,
                        wattageSubtext = RawStringRes("55 hrs"),
                    ),
                    AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                        deviceId = "",
                        icon = DeviceIconRes("toaster", true),
                        name = RawStringRes("  Im an extremely long name for a device because"),
                        location = "  Kitchen    ",
                        watt = null,
                        wattageSubtext = null,
                    ),
                    AlwaysOnDeviceStats.MoreAlwaysOnDevices(count = 5),
                ),
            onMoreDevicesClick = {},
            onDeviceClick = {},
        )
    }
}
