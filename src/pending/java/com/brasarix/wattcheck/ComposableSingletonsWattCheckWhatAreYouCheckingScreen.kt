/*
 * Shows WattCheckWhatAreYouCheckingScreen with eight hard-coded device types. Each type pairs a
 * display name, an icon, a device name, a classification key and a default time interval given as
 * a count and a unit string. The selected type is kept in remembered state and updated from the
 * screen's selection callback, so picking a type recomposes the screen with it selected. The
 * dismiss and create-custom callbacks are empty.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.wattcheck.model.DeviceTypeTimeInterval
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

/**
 * Holds one shared composable lambda, so every use of sampleDeviceTypesScreen gets the same
 * instance.
 */
internal object ComposableSingletonsWattCheckWhatAreYouCheckingScreen {
    /**
     * deviceTypeSelected starts as null, meaning nothing is selected. It is remembered, so a
     * selection survives recomposition, while the list below is built anew on each one. The
     * callback only assigns, so picking the already selected type leaves it selected. Intervals
     * are 4 HOUR for light, space heater and fan, 15 MINUTE for hair dryer, power tool and vacuum,
     * 5 MINUTE for toaster and 1 MINUTE for Something Else.
     */
    val sampleDeviceTypesScreen: @Composable () -> Unit = {
        var deviceTypeSelected by remember { mutableStateOf<WattCheckableDeviceType?>(null) }
        val mockDeviceTypes = listOf(
            WattCheckableDeviceType(
                uiName = RawStringRes("Light"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_lightbulb_color),
                deviceName = "light",
                defaultSenseClassification = "Light",
                timeIntervalInfo = DeviceTypeTimeInterval(4, "HOUR")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Space Heater"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_heater_color),
                deviceName = "space heater",
                defaultSenseClassification = "SpaceHeater",
                timeIntervalInfo = DeviceTypeTimeInterval(4, "HOUR")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Fan"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_fan_color),
                deviceName = "fan",
                defaultSenseClassification = "Fan",
                timeIntervalInfo = DeviceTypeTimeInterval(4, "HOUR")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Hair Dryer"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_hair_dryer_color),
                deviceName = "hair dryer",
                defaultSenseClassification = "HairDryer",
                timeIntervalInfo = DeviceTypeTimeInterval(15, "MINUTE")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Power Tool"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_drill_color),
                deviceName = "power tool",
                defaultSenseClassification = "PowerTool",
                timeIntervalInfo = DeviceTypeTimeInterval(15, "MINUTE")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Vacuum"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_vacuum_color),
                deviceName = "vacuum",
                defaultSenseClassification = "Vacuum",
                timeIntervalInfo = DeviceTypeTimeInterval(15, "MINUTE")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Toaster"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_toaster_color),
                deviceName = "toaster",
                defaultSenseClassification = "Toaster",
                timeIntervalInfo = DeviceTypeTimeInterval(5, "MINUTE")
            ),
            WattCheckableDeviceType(
                uiName = RawStringRes("Something Else"),
                deviceIcon = RawDrawableRes(R.drawable.device_icons_socket_gray),
                deviceName = "device",
                defaultSenseClassification = "SomethingElse",
                timeIntervalInfo = DeviceTypeTimeInterval(1, "MINUTE")
            )
        )
        WattCheckWhatAreYouCheckingScreen(
            deviceTypes = mockDeviceTypes,
            selectedDeviceType = deviceTypeSelected,
            onDeviceTypeSelected = { deviceTypeSelected = it },
            onDismissRequested = { },
            onCreateCustomDeviceType = { }
        )
    }
}
