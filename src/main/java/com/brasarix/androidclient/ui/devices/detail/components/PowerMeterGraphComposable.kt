/*
 * Places an inflated power-meter graph layout inside Compose at a fixed size, loads it for the
 * given device, and reloads it when a recomposition passes a different device id. A remembered
 * state holds the id last loaded, so the factory and update blocks agree on when a reload is
 * needed. An empty box of the same size is drawn over the graph to take clicks without a ripple
 * indication. When Compose releases the view, the graph's onDestroy is called.
 */
package com.brasarix.androidclient.ui.devices.detail.components

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.powermeter.PowerMeterView

@Composable
fun PowerMeterGraphComposable(
    deviceId: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    width: Dp = 311.dp,
    height: Dp = 160.dp
) {
    Box(modifier = modifier) {

        //Tracks the current device id to be loaded for showing graph
        val deviceIdLoaded = remember { mutableStateOf<String?>(null) }
        AndroidView(factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.item_card_power_meter_graph, null, false)
                .apply {
                    // Recording the id here stops the first update pass, which runs right after
                    // the factory, from loading the same device a second time.
                    deviceIdLoaded.value = deviceId

                    loadForDevice(this, deviceId)
                }
        },
            modifier = Modifier
                .width(width)
                .height(height),
            onReset = {
            },
            onRelease = {
                it.findViewById<PowerMeterView>(R.id.power_meter_view)!!.onDestroy()
            },
            update = {

                // reload graph when id changes
                if (deviceId != deviceIdLoaded.value) {

                    deviceIdLoaded.value = deviceId

                    loadForDevice(it, deviceId)

                }
            })

        //simulate a background so that clickable will taken into account

        Box(
            modifier = modifier
                .width(width)
                .height(height)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ))
    }


}

/**
 * Sets the device on the graph view inside the layout, reloads its data and resumes it. It runs
 * both at creation and on each id change.
 */
private fun loadForDevice(powerMeterGraph: View, deviceId: String) {

    powerMeterGraph.findViewById<PowerMeterView>(R.id.power_meter_view)!!
        .apply {

            setDeviceId(deviceId)

            reload()

            onResume()
        }
}
