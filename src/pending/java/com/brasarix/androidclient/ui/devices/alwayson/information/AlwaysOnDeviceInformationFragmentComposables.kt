/*
 * Renders AlwaysOnDeviceInformationScreen in a full-size, top-start Column with fixed sample data.
 * Four editable text values are held in remembered state and fed back through the screen's first
 * four callbacks, while the device and its state object are built inline.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brasarix.models.Device
import com.brasarix.models.Tags
import com.brasarix.models.UserDeviceType

object AlwaysOnDeviceInformationFragmentComposables {
    internal val `lambda-1`: (@Composable () -> Unit) = {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps each string across recompositions; the setter lambdas below write
            // into these, so an edit shows up on the next recomposition.
            var name by remember { mutableStateOf("name") }
            var make by remember { mutableStateOf("make") }
            var model by remember { mutableStateOf("model") }
            var location by remember { mutableStateOf("location") }
            // Not remembered, so a new Device with wattage 3 is built on every recomposition.
            val device = Device("device", tags = Tags())
            device.userDeviceType = UserDeviceType("type", "")
            device.alwaysOnWattage = 3
            val state = AlwaysOnDeviceInformationViewModel.State(device)

            // Arguments are positional, so their order must match the screen's parameters; only
            // the first four callbacks change state, and the rest are no-ops.
            AlwaysOnDeviceInformationScreen(
                name,
                make,
                model,
                location,
                state,
                { name = it },
                { make = it },
                { model = it },
                { location = it },
                { },
                { },
                { },
                { },
                { },
                { }
            ) { }
        }
    }
}
