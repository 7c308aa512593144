/*
 * Holds preview composables for the firmware update card: a placeholder that draws nothing, and
 * the card with a no-op handler.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable

@JvmField
internal val firmwareUpdateCardEmptyContent: @Composable () -> Unit = {}

@JvmField
internal val firmwareUpdateCardPreview: @Composable () -> Unit = {
    FirmwareUpdateCard(
        onViewUpdate = {},
    )
}
