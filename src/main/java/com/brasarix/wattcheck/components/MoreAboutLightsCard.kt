/*
 * Shows an info card whose header and body both depend on isLightEfficient. When true, the texts
 * praise the light; when false, they compare it with a single LED bulb. Below the texts, a
 * centered button always reads more_about_lights and passes taps to onMoreAboutLightsClick. The
 * card holds no state, so the caller decides both the flag and what the click does.
 */
package com.brasarix.wattcheck.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseInfoCard
import com.brasarix.theme.components.SenseInfoCardButton
import com.brasarix.theme.secondary

/**
 * One flag picks both texts, so the header and body always switch together. A change to
 * isLightEfficient redraws both on the next recomposition.
 */
@Composable
fun MoreAboutLightsCard(
    isLightEfficient: Boolean,
    modifier: Modifier = Modifier,
    onMoreAboutLightsClick: () -> Unit
) {
    // The caller's modifier sizes only the card. Inner elements build their own modifiers.
    SenseInfoCard(
        modifier = modifier
    ) {

        // More About Lights header
        Text(
            text = stringResource(if (isLightEfficient) R.string.looks_like_an_efficient_light else R.string.how_does_this_compare),
            style = SenseMaterialTheme.typography.header.h3
        )

        // More About Lights body
        Text(
            text = stringResource(if (isLightEfficient) R.string.keep_up_the_great_work else R.string.a_single_led_bulb),
            style = SenseMaterialTheme.typography.body.body.secondary,
            modifier = Modifier.padding(top = 12.dp)
        )

        // More About Lights button
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
        ) {
            // The button is centered because it sits in a full-width Row with Center arrangement.
            // The Row's 28 dp top padding separates the button from the body.
            SenseInfoCardButton(
                text = stringResource(R.string.more_about_lights),
                onClick = onMoreAboutLightsClick
            )
        }
    }
}

@Preview
@Composable
private fun MoreAboutLightsCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // This preview shows only the efficient branch. Set isLightEfficient to false to see the
        // other header and body.
        MoreAboutLightsCard(
            isLightEfficient = true,
            modifier = Modifier.fillMaxWidth(),
            onMoreAboutLightsClick = {}
        )
    }
}
