/*
 * Wraps the three-event relay history preview in the legacy theme's preview defaults so it renders
 * with theme styling.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@JvmField
internal val relayHistoryCardThemedThreeEventsPreview: @Composable () -> Unit = {
    SenseThemePreviewDefaults {
        relayHistoryCardThreeEventsPreview()
    }
}
