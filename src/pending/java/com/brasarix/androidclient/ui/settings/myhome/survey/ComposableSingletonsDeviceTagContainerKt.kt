/*
 * Supplies composable content for device tags: a per-tag renderer that shows a DeviceTag's icon
 * and name as a chip with the default modifier, and a sample DeviceTagContainer holding nine tags
 * at a fixed 252 dp height. The sample repeats the Fridge and Stove tags and uses the heat icon
 * for two different names, so the preview data contains duplicate entries.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes

/**
 * Both members are mutable vars, so either stored composable can be replaced.
 */
object `ComposableSingletons$DeviceTagContainerKt` {
    // Renders a single device tag as a chip
    internal var lambda_1: @Composable (DeviceTag) -> Unit = {
        DeviceTagChip(it.icon, it.deviceName)
    }

    // Sample container filled with device tags
    internal var lambda_2: @Composable () -> Unit = {
        DeviceTagContainer(
            listOf(
                DeviceTag(RawDrawableRes(R.drawable.device_icons_heat_gray), "Heat Pump"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_pump_gray), "Pump"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_heat_gray), "Electric Heat"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_ac_gray), "Air Conditioner"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_fridge_gray), "Fridge"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_stove_gray), "Stove"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_water_heater_gray), "Water Heater"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_fridge_gray), "Fridge"),
                DeviceTag(RawDrawableRes(R.drawable.device_icons_stove_gray), "Stove")

            ),
            modifier = Modifier.height(252.dp)
        )
    }

}
