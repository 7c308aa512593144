package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable

@JvmField
internal val firmwareUpdateCardLambda1: @Composable () -> Unit = {}

/**
 * Renders the card with a no-op click, so tapping does nothing.
 */
@JvmField
internal val firmwareUpdateCardLambda2: @Composable () -> Unit = {
    FirmwareUpdateCard(
        onViewUpdate = {},
    )
}
