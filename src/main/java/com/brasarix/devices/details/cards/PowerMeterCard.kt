/*
 * Shows a device detail card headed by the power meter title and a "last 24 hours" caption, with
 * the graph itself supplied by the caller as a composable slot. One remembered interaction source
 * is passed both to DeviceDetailCard and to that slot, so the card and the graph report to the
 * same source. The preview functions fill the slot with a fixed-size gray box.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.DeviceDetailCardAction
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.gray30
import com.brasarix.theme.secondary

@Composable
fun PowerMeterCard(
    deviceId: String,
    powerMeterGraph: @Composable (deviceId: String, interactionSource: MutableInteractionSource) -> Unit,
    onPowerMeterCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same source across recompositions; a fresh one each time would split the
    // card and the graph onto different sources.
    val interactionSource = remember { MutableInteractionSource() }

    // The card's action goes to onPowerMeterCardClick; subtitle is null, so only the title is
    // passed as header text.
    DeviceDetailCard(
        modifier = modifier,
        title = stringResource(id = R.string.power_meter),
        subtitle = null,
        action = DeviceDetailCardAction.NavigateToDetail,
        onActionClick = onPowerMeterCardClick,
        contentTopPadding = 12.dp,
        interactionSource = interactionSource,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = stringResource(id = R.string.last_24_hours_alt),
                style = SenseMaterialTheme.typography.body.bodySmSemibold.secondary,
            )

            // Center arrangement places the graph in the middle horizontally when it is narrower
            // than the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The slot gets the shared interactionSource, so the graph can emit into or
                // observe the same source the card uses.
                powerMeterGraph(deviceId, interactionSource)
            }
        }
    }
}

@Composable
fun PowerMeterGraphPreview(interactionSource: MutableInteractionSource) {
    // clickable with indication = null sends presses into the shared source without drawing a
    // ripple of its own; onClick does nothing.
    Box(
        modifier = Modifier
            .width(400.dp)
            .height(250.dp)
            .background(gray30)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "Power Meter Graph Preview")
    }
}

@Composable
private fun PowerMeterCard_Preview() = SenseMaterialThemePreviewDefaults {
    // Builds the card with a fixed id and a graph slot that ignores the id.
    PowerMeterCard(
        deviceId = "deviceId",
        powerMeterGraph = { _, interactionSource ->
            PowerMeterGraphPreview(interactionSource = interactionSource)
        },
        onPowerMeterCardClick = {},
    )
}
