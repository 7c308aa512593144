/*
 * Holds composable lambdas that fill the trailing and value slots of the panel settings screen,
 * and a preview that renders PanelSettingsScreen with fixed sample values. Because they are vals
 * on an object, each slot lambda is created once and can be passed wherever a composable slot is
 * expected.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brasarix.models.PanelType
import com.brasarix.theme.legacy.compose.SenseTheme

object PanelSettingsFragmentComposables {
    /**
     * The null content description marks the chevron as decorative, so accessibility services skip
     * it.
     */
    internal val addRelayTrailing: @Composable () -> Unit =
        {
            Image(
                painterResource(com.brasarix.drawables.R.drawable.icons_navigation_chevron_forward),
                null
            )
        }
    /**
     * Looks up the type's panelResId through stringResource, so the label follows the current
     * resource configuration.
     */
    internal val panelTypeValueLabel: @Composable (PanelType) -> Unit =
        { it: PanelType ->
            Text(
                stringResource(it.panelResId),
                style = SenseTheme.typography.field.input
            )
        }
    /**
     * Shows the raw integer, so 20 renders as "20" with no formatting or plural text.
     */
    internal val slotCountValueLabel: @Composable (Int) -> Unit =
        { it: Int ->
            Text(
                it.toString(),
                style = SenseTheme.typography.field.input
            )
        }
    /**
     * Draws the same chevron as addRelayTrailing, but as its own value.
     */
    internal val firmwareUpdatesTrailing: @Composable () -> Unit =
        {
            Image(
                painterResource(com.brasarix.drawables.R.drawable.icons_navigation_chevron_forward),
                null
            )
        }

    // Settings screen with no-op callbacks
    internal val settingsScreenPreview: @Composable () -> Unit =
        {
            PanelSettingsScreen(
                {},
                {},
                {},
                PanelType.SUB,
                {},
                20,
                {},
                stringResource(com.brasarix.strings.R.string.up_to_date),
                colorResource(com.brasarix.colors.R.color.weird_green),
                {},
                true
            )
        }
}
