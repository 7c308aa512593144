/*
 * Shows a centered waiting screen while a meter connects: a three-bubble loading indicator, two
 * centered body-text lines from the shared string resources, and a small primary button. The
 * button's click goes straight to the caller's tellSenseClicked callback. No state is held here.
 * The preview renders it inside the theme's preview defaults.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle

@Composable
fun MeterConnecting(modifier: Modifier = Modifier, tellSenseClicked: () -> Unit) {
    // The caller's modifier comes first, so the 16dp padding and the full-size fill are added on
    // top of whatever the caller passes.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(28.dp, Alignment.CenterVertically)
    ) {
        SenseLoadingBubblesM3(numberOfBubbles = 3)
        Text(
            text = stringResource(com.brasarix.strings.R.string.your_homes_power_will_appear_here_shortly),
            textAlign = TextAlign.Center,
            style = SenseMaterialTheme.typography.body.body,
        )
        Text(
            text = stringResource(com.brasarix.strings.R.string.while_sense_is_starting),
            textAlign = TextAlign.Center,
            style = SenseMaterialTheme.typography.body.body,
        )
        // The fixed 159dp box limits the button's width. TopStart pins a narrower button to the
        // box's left edge, while the box itself stays centered.
        Box(Modifier.width(159.dp), contentAlignment = Alignment.TopStart) {
            SenseButtonM3(
                label = stringResource(com.brasarix.strings.R.string.tell_sense),
                size = SenseButtonSize.Small, style = SenseButtonStyle.Primary,
                onClick = tellSenseClicked
            )
        }
    }
}

@Composable
private fun MeterConnecting_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The empty trailing lambda fills tellSenseClicked, so clicking in the preview does
        // nothing.
        MeterConnecting {

        }
    }
}
