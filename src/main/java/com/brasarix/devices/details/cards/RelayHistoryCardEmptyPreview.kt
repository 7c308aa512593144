/*
 * Previews the relay history card with loading finished and an empty item list, showing how it
 * renders with no events.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable

@JvmField
internal val relayHistoryCardEmptyPreview: @Composable () -> Unit = {
    RelayHistoryCard(
        state =
            TimelineCardState(
                isLoading = false,
                items = listOf(),
            ),
        onRelayHistoryClick = {},
    )
}
