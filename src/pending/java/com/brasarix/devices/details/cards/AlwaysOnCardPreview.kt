/*
 * Previews the always-on card filled with a hand-built state: a description plus a list that mixes
 * device rows with a trailing entry for further devices. Each row carries an optional id and icon,
 * a name wrapped as a raw string, an unnamed fourth argument, a wattage and an optional raw-string
 * sub-label, so no string resources are looked up. All click handlers are empty, so the preview
 * shows layout only.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.strings.util.RawStringRes

/**
 * Annotated as a composable preview under a fixed display name, so the IDE tooling can render it
 * directly with no parameters supplied.
 */
@Composable
@Preview(showBackground = true, name = "Resource Deps Always On")
fun AlwaysOnCardPreview() {
    // After the leading "Total" row, the device rows run in descending wattage: 12, 10, 6, 4, 3
    // and 2. The Total row has no id or icon, and it shows 365 with an "Estimated unknown: 40W"
    // sub-label; both values are given literally in the preview. The positional fourth argument is
    // null in every row except the speaker row, which passes "Dining Room". The list ends with a
    // MoreAlwaysOnDevices entry whose number is 4.
    AlwaysOnCard(
        alwaysOnState = AlwaysOnState(
            description = "Some gadgets are always using power, like your TV, DVR, or smart devices." +
                    " Get insight into your ‘phantom load’ by putting devices on smart plugs or by adding them " +
                    "with an estimated wattage.",
            listItems = listOf( // Only for preview
                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = null,
                    deviceIcon = null,
                    deviceName = RawStringRes("Total"),
                    null,
                    wattage = 365,
                    subLabel = RawStringRes("Estimated unknown: 40W")
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "router1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_modem_color),
                    deviceName = RawStringRes("Router"),
                    null,
                    wattage = 12,
                    subLabel = null
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "hvac_fan1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fan_color),
                    deviceName = RawStringRes("HVAC Fan"),
                    null,
                    wattage = 10,
                    subLabel = RawStringRes("sensor")
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "amp1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sound_color),
                    deviceName = RawStringRes("Amp"),
                    null,
                    wattage = 6,
                    subLabel = null
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "speaker1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sound_color),
                    deviceName = RawStringRes("Speaker"),
                    "Dining Room",
                    wattage = 4,
                    subLabel = null
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "sense1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_sense_color),
                    deviceName = RawStringRes("Sense Energy Monitor"),
                    null,
                    wattage = 3,
                    subLabel = null
                ),

                AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    id = "alexa1",
                    deviceIcon = RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_outlet_color),
                    deviceName = RawStringRes("Alexa"),
                    null,
                    wattage = 2,
                    subLabel = RawStringRes("smart plug")
                ),

                AlwaysOnDeviceStats.MoreAlwaysOnDevices(number = 4)
            )
        ),
        priceTooltipClick = { },
        onSubscribeClick = { },
        alwaysOnLearnMoreClick = { },
    )
}
