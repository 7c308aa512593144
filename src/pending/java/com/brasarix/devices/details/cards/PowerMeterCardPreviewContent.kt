/*
 * Previews the power meter card with a fixed device id and a no-op click. Its powered-on slot is
 * filled by a lambda that draws a graph preview.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

/**
 * Matches the slot's signature but ignores the device id, forwarding only the interaction source
 * to the graph preview.
 */
@JvmField
internal val powerMeterCardGraphPreview: @Composable (deviceId: String, interactionSource: MutableInteractionSource) -> Unit =
    {
            _,
            interactionSource,
        ->
        PowerMeterGraphPreview(interactionSource)
    }

@JvmField
internal val powerMeterCardPreview: @Composable () -> Unit =
    {
        PowerMeterCard(
            deviceId = "device-1",
            poweredOnPreviewCard = powerMeterCardGraphPreview,
            onClick = {},
        )
    }
