/*
 * Shows a large, secondary-inverted button labelled with the view_stats string resource and passes
 * the click handler and modifier straight to SenseButtonM3. A private preview renders it inside
 * the preview theme wrapper.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle

@Composable
fun StatsButtonCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SenseButtonM3(
        label = stringResource(R.string.view_stats),
        size = SenseButtonSize.Large,
        style = SenseButtonStyle.SecondaryInverted,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
private fun StatsButtonCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The click handler does nothing because the preview only renders the button.
        StatsButtonCard(onClick = {})
    }
}
