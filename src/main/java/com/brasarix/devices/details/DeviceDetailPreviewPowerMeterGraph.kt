package com.brasarix.devices.details

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

import com.brasarix.devices.details.cards.PowerMeterGraphPreview

internal object DeviceDetailPreviewPowerMeterGraph {
    @Composable
    operator fun invoke(
        deviceId: String,
        interactionSource: MutableInteractionSource
    ) {
        // Only the interaction source is passed on; the device id is ignored for every call.
        PowerMeterGraphPreview(interactionSource)
    }
}
