/*
 * Keeps two composable lambdas as singleton values: one shows the energy-saving string resource in
 * the theme's small secondary body style, the other previews AlwaysOnDeviceInfoCard.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.secondary

object ComposableSingletonsAlwaysOnDeviceInfoCardKt {
    internal val infoText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.save_energy_and_money_by_limiting_its_usage),
            style = SenseMaterialTheme.typography.body.bodySm.secondary,
        )
    }

    /**
     * The empty lambda is the only argument given, so anything the card calls through it does
     * nothing in this preview.
     */
    internal val cardPreview: @Composable () -> Unit = {
        AlwaysOnDeviceInfoCard({})
    }
}
