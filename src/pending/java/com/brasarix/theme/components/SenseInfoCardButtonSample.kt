/*
 * Renders an info card whose button content reads a remembered acknowledgement flag and sets it
 * through a callback.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("ktlint:standard:function-naming")
internal val SenseInfoCardButtonSample = @Composable {
    // Starts false; onAcknowledge only sets true, so it never reverts.
    var hasBeenAcknowledged by remember { mutableStateOf(false) }
    SenseInfoCard {
        SenseInfoCardButtonContent(
            hasBeenAcknowledged = hasBeenAcknowledged,
            onAcknowledge = { hasBeenAcknowledged = true },
        )
    }
}
