/*
 * Renders the centered header of a device details screen. DeviceDetailsRealtime reads the
 * DeviceItem and its optional details into plain values and hands them to
 * DeviceDetailsRealtimeLayout. The layout stacks the icon, name, optional subtext, device-count
 * label, control toggle and battery row in one column. The whole column fades to 70% opacity when
 * realtime data is inactive. Each optional part is left out when its value is null or its flag is
 * false, so the layout's height changes with the data.
 */
package com.brasarix.devices.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.components.OnDot
import com.brasarix.devices.components.SenseDeviceToggleM3
import com.brasarix.devices.util.SenseStringsDevices
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceItemDetails
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.getSecondary
import com.brasarix.theme.util.semanticsResId

@Composable
fun DeviceDetailsRealtime(
        deviceItem: DeviceItem,
        deviceItemDetails: DeviceItemDetails?,
        batteryState: DeviceDetailBatteryState?,
        showSubtext: Boolean,
        isRealtimeActive: Boolean,
        modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // numDevicesText is null when deviceItemDetails is null, when showNumDevices is false, or when
    // numDevices is null; otherwise it is numDevicesLabel for the count (for example, numDevices 3
    // gives numDevicesLabel(context, 3)).
    DeviceDetailsRealtimeLayout(
            resource = deviceItem.icon,
            isOn = deviceItem.isOn,
            name = SenseStringsDevices.deviceDisplayName(context, deviceItem),
            watts = deviceItem.watts,
            location = deviceItem.location,
            isInStandby = deviceItem.isStandby,
            deviceId = deviceItem.deviceId,
            showSubtext = showSubtext,
            isRealtimeActive = isRealtimeActive,
            numDevicesText =
                    deviceItemDetails
                            ?.takeIf { it.showNumDevices }
                            ?.let { it.numDevices }
                            ?.let { SenseStringsDevices.numDevicesLabel(context, it) },
            batteryState = batteryState,
            modifier = modifier,
            showControlToggle = deviceItem.isControllableWhenUnlocked,
    )
}

@Composable
fun DeviceDetailsRealtimeLayout(
        resource: DrawableResource?,
        isOn: Boolean,
        name: String,
        watts: Double?,
        location: String?,
        isInStandby: Boolean,
        deviceId: String?,
        showSubtext: Boolean,
        isRealtimeActive: Boolean,
        numDevicesText: String?,
        batteryState: DeviceDetailBatteryState?,
        modifier: Modifier = Modifier,
        showControlToggle: Boolean = false,
) {
    // The alpha applies to every child, including the toggle and the battery row, so everything
    // dims together when realtime data is inactive.
    val alpha = if (isRealtimeActive) 1f else 0.7f

    // The transparent background is applied before alpha, so alpha only affects the drawn content.
    Column(
            modifier = modifier.background(Color.Transparent).alpha(alpha),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // DeviceIcon
        resource?.let { DeviceIcon(it) }

        Text(
                text = name,
                style = SenseMaterialTheme.typography.header.h2,
                textAlign = TextAlign.Center,
        )

        if (showSubtext) {
            // Subtext
            Subtext(
                    isOn = isOn,
                    watts = watts,
                    location = location,
                    isInStandby = isInStandby,
                    modifier = Modifier.padding(top = 4.dp),
            )
        }

        // Num Devices
        numDevicesText?.let { Text(text = it, style = subtextStyle()) }

        // Control Toggle
        if (showControlToggle) {
            // A null deviceId reaches the toggle as an empty string. The toggle appears only when
            // showControlToggle is true; this defaults to false and the wrapper sets it from
            // isControllableWhenUnlocked.
            SenseDeviceToggleM3(deviceId = deviceId.orEmpty())
        }

        // The battery row is composed only when batteryState is non-null.
        batteryState?.let { BatteryState(it) }
    }
}

@Composable
private fun DeviceIcon(resource: DrawableResource) {
    // The same id both loads the painter and is passed to semanticsResId. With a null
    // contentDescription, accessibility services treat the image as decorative.
    val resourceId = resource.resourceId()
    val painter = painterResource(id = resourceId)
    Image(
            modifier = Modifier.semanticsResId(resourceId),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit,
    )
}

@Composable
private fun Subtext(
        isOn: Boolean,
        watts: Double?,
        location: String?,
        isInStandby: Boolean,
        modifier: Modifier = Modifier,
) {
    val strings = LocalSenseStrings.current
    val context = LocalContext.current
    // The returned text may be null or blank; how watts, location and standby are combined is
    // decided by wattsStandbyLocation.
    val text = strings.wattsStandbyLocation(context, watts, location, isInStandby)
    // If the device is off and there is no text, nothing is emitted. If it is on, the row still
    // appears: on with null text shows only the dot, off with text shows only the text, and on
    // with text shows both.
    if (!isOn && text.isNullOrBlank()) return
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isOn) OnDot(Modifier.padding(end = 8.dp))
        text?.let { Text(text = it, style = subtextStyle()) }
    }
}

/**
 * Shared by the subtext and the device-count label, so both use the secondary color of
 * bodySmSemibold.
 */
@Composable
private fun subtextStyle(): TextStyle =
        SenseMaterialTheme.typography.body.bodySmSemibold.getSecondary()

@Composable
private fun BatteryState(
        batteryState: DeviceDetailBatteryState,
) {
    // SpaceBetween places the charge column at the start and the time column at the end. When only
    // one of them is present, it sits at the start.
    Row(
            modifier = Modifier.padding(top = 34.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
    ) {
        // The charge value is the number formatted by formatUtil.percent, followed by the
        // percent_sign string resource, with a "charged" caption below.
        batteryState.chargePercentage?.let {
            Column(
                    horizontalAlignment = Alignment.Start,
            ) {
                val formatUtil = LocalFormatUtil.current
                Text(
                        text = "${formatUtil.percent(it)}${stringResource(id = R.string.percent_sign)}",
                        style = SenseMaterialTheme.typography.body.bodySemibold,
                )
                Text(
                        text = stringResource(id = R.string.charged),
                        style = SenseMaterialTheme.typography.body.bodyXSm.getSecondary(),
                )
            }
        }

        // timeRemaining is already a string and is shown unchanged, with a "time remaining"
        // caption below.
        batteryState.timeRemaining?.let {
            Column(
                    horizontalAlignment = Alignment.Start,
            ) {
                Text(
                        text = it,
                        style = SenseMaterialTheme.typography.body.bodySemibold,
                )
                Text(
                        text = stringResource(id = R.string.time_remaining),
                        style = SenseMaterialTheme.typography.body.bodyXSm.getSecondary(),
                )
            }
        }
    }
}

/**
 * Both previews render only an empty themed column, so they show none of the layout above.
 */
@Preview
@Composable
private fun DeviceDetails_Preview() {
    SenseMaterialThemePreviewDefaults { Column(modifier = Modifier) {} }
}

@Preview
@Composable
private fun DeviceDetails_Battery_Preview() {
    SenseMaterialThemePreviewDefaults { Column(modifier = Modifier) {} }
}
