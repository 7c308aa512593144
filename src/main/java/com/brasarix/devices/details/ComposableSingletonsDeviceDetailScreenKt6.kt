package com.brasarix.devices.details

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

import com.brasarix.devices.details.cards.PowerMeterGraphPreview

@Suppress("ClassName")
internal object ComposableSingletonsDeviceDetailScreenKt6 {
    @Composable
    operator fun invoke(
        it: String,
        interactionSource: MutableInteractionSource
    ) {
        // Only the interaction source is passed on; the string is ignored for every call.
        PowerMeterGraphPreview(interactionSource)
    }
}
