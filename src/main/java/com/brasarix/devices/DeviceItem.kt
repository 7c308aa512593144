/*
 * Draws one device row for a list: an icon, a one-line name, an optional second line built from
 * watts, standby state and location, an optional alert icon, and then either an "on" dot or a
 * control toggle. The overload that takes a model item reads its fields and its display name, then
 * hands them to the overload that takes plain values, which does the layout. That overload places
 * the text column in a weighted slot so the text gives up width before the trailing icons do. The
 * preview first puts toggle states into the toggle map, keyed by the device ids that its sample
 * rows use.
 */
package com.brasarix.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.devices.components.LocalSenseDeviceToggleInitialStateMap
import com.brasarix.devices.components.MutableSenseDeviceToggleState
import com.brasarix.devices.components.OnDot
import com.brasarix.devices.components.SenseDeviceToggleM3
import com.brasarix.devices.util.SenseStringsDevices
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.models.DeviceItem
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.secondary
import com.brasarix.theme.util.defaultMinWidth

/**
 * Model-based entry point: it only maps fields, so the rules for what appears in the row live in
 * the overload with plain values.
 */
@Composable
fun DeviceItem(
    deviceItem: DeviceItem,
    modifier: Modifier = Modifier,
    watts: Double?,
    onClick: (DeviceItem) -> Unit = {},
) {
    // The display name needs the current Context to resolve strings, so it is computed here during
    // composition. onClick is wrapped so callers get back the same item they passed in.
    DeviceItem(
        deviceId = deviceItem.deviceId,
        icon = deviceItem.icon,
        displayName = SenseStringsDevices.deviceDisplayName(
            LocalContext.current,
            deviceItem
        ),
        watts = watts,
        location = deviceItem.location,
        deviceIsOn = deviceItem.isOn,
        deviceIsInStandby = deviceItem.isStandby,
        modifier = modifier,
        showControlToggle = deviceItem.isControllableWhenUnlocked,
        hasAlert = deviceItem.hasAlert,
        onClick = { onClick(deviceItem) },
    )
}

/**
 * Layout entry point: each visual choice in the row depends on these flags, and the preview calls
 * it directly with literal values.
 */
@Composable
fun DeviceItem(
    deviceId: String?,
    icon: DrawableResource,
    displayName: String,
    watts: Double?,
    location: String?,
    deviceIsOn: Boolean,
    deviceIsInStandby: Boolean,
    modifier: Modifier = Modifier,
    showControlToggle: Boolean = false,
    hasAlert: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The clip comes before clickable, so the press ripple stays inside the 10dp rounded corners.
    // In the other order, the ripple would draw as a square.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(
                onClick = onClick,
            ),

        color = SenseMaterialTheme.semanticColors.background.groupedContainerBackground,
    ) {
        // The end padding (16dp) is larger than the start padding (8dp). This lets the icon sit
        // close to the edge while the trailing toggle or dot gets more room.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(start = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = icon.resourceId()),
                contentDescription = stringResource(R.string.accessibility_device_icon),
                modifier = Modifier
                    .size(42.dp)
            )
            // weight(1f) gives the text column all the width the fixed-size icon and trailing
            // items leave. Long names and locations then ellipsize instead of pushing the toggle
            // off the row.
            DeviceItemText(
                displayName = displayName,
                watts = watts,
                location = location,
                isInStandby = deviceIsInStandby,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
            )
            // Color.Unspecified keeps the alert drawable's own colors instead of tinting it with
            // the content color.
            if (hasAlert) {
                Icon(
                    painter = painterResource(com.brasarix.drawables.R.drawable.icon_alert_indicator),
                    contentDescription = stringResource(R.string.alert),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    tint = Color.Unspecified,
                )
            }
            // The dot and the toggle never appear together. The dot shows only when the device is
            // on and no toggle is shown, so a controllable device that is on shows just the
            // toggle.
            if (deviceIsOn && !showControlToggle) {
                OnDot(modifier = Modifier.padding(start = 4.dp))
            }
            if (showControlToggle) {
                // A null deviceId is passed as an empty string, because the toggle takes a
                // non-null id. The preview's light bulb row uses this path.
                SenseDeviceToggleM3(
                    deviceId ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
        }
    }
}

/**
 * Declared on RowScope so it can only be called inside a Row. The weight modifier is built at the
 * call site and passed in through modifier.
 */
@Composable
private fun RowScope.DeviceItemText(
    displayName: String,
    watts: Double?,
    location: String?,
    isInStandby: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The name is limited to one ellipsized line, so every row keeps the same height whatever
        // the name's length.
        Text(
            text = displayName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SenseMaterialTheme.typography.body.bodySemibold,
        )
        // The string source combines watts, location and standby into one line. When it returns
        // null, the secondary Text is left out and the column holds only the name.
        LocalSenseStrings.current.wattsStandbyLocation(
            LocalContext.current,
            watts,
            location,
            isInStandby
        )?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SenseMaterialTheme.typography.body.bodyXSm.secondary,
            )
        }
    }
}

/**
 * The rows below cover these cases in turn: on with no toggle, off with no watts, standby with a
 * toggle, long text, and an alert together with a toggle.
 */
@Preview
@Composable
private fun DeviceItem_Preview(
    horizontalPadding: Dp = 20.dp,
) {
    // set up fake toggle state map
    LocalSenseDeviceToggleInitialStateMap.current.apply {
        // These keys match the deviceId values of the last two preview rows, so their toggles find
        // a seeded state in the map.
        put("long-device", MutableSenseDeviceToggleState(true))
        put("smart-circuit", MutableSenseDeviceToggleState(true, false))
    }

    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                .padding(horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // sizeIn caps the rows at defaultMinWidth, so the preview shows the width the rows are
            // meant to have, not the full preview width.
            Column(
                modifier = Modifier.sizeIn(maxWidth = defaultMinWidth),
            ) {
                // deviceIsOn is true and there is no toggle, so this row shows the on dot.
                DeviceItem(
                    deviceId = null,
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_alwayson_color),
                    displayName = "Always On",
                    watts = 234.0,
                    location = null,
                    deviceIsOn = true,
                    deviceIsInStandby = false,
                )
                Spacer(modifier = Modifier.height(4.dp))
                DeviceItem(
                    deviceId = null,
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_home_color),
                    displayName = "Other",
                    watts = 1200.0,
                    location = null,
                    deviceIsOn = true,
                    deviceIsInStandby = false,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // watts and location are null and the device is off, so no dot is drawn. Whether a
                // second line appears depends only on what wattsStandbyLocation returns for these
                // inputs.
                DeviceItem(
                    deviceId = null,
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_home_color),
                    displayName = "Other",
                    watts = null,
                    location = null,
                    deviceIsOn = false,
                    deviceIsInStandby = false,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Standby with a toggle and a null deviceId, so the toggle gets an empty-string
                // id.
                DeviceItem(
                    deviceId = null,
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_lightbulb_color),
                    displayName = "Light bulb",
                    watts = 12.0,
                    location = "Bedroom",
                    deviceIsOn = false,
                    deviceIsInStandby = true,
                    showControlToggle = true,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Long name and location check the one-line ellipsis in both Text elements next to
                // a toggle.
                DeviceItem(
                    deviceId = "long-device",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_plug_gray),
                    displayName = "Long device name that has lots of text",
                    watts = null,
                    location = "Also long location name that has lots of text",
                    deviceIsOn = false,
                    deviceIsInStandby = false,
                    showControlToggle = true,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // hasAlert together with showControlToggle puts both the alert icon and the toggle
                // after the weighted text. deviceIsOn is true here, yet no dot is drawn because
                // the toggle is shown.
                DeviceItem(
                    deviceId = "smart-circuit",
                    icon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_relays_color),
                    displayName = "Smart Circuit with alert",
                    watts = 300.0,
                    location = "Also long location name that has lots of text",
                    deviceIsOn = true,
                    deviceIsInStandby = false,
                    showControlToggle = true,
                    hasAlert = true,
                )
            }
        }
    }
}
