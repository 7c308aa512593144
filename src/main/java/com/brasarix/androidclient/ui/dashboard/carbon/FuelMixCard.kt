/*
 * Draws a dashboard card with the current fuel mix for a region: a title, then either a loading
 * indicator or the region label, its overall carbon intensity and one row per fuel source.
 * FuelMixCard reads a FuelMixState and hands each source to FuelSource, telling it whether a
 * divider should follow. Both use the file-level horizontal padding, so all text shares one left
 * edge. When the state is neither loading nor holds a fuel mix, only the title is drawn.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.FuelMix
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles

@Composable
fun FuelMixCard(state: FuelMixState, modifier: Modifier = Modifier) {
    // Clipping comes before the background, so the container colour is drawn inside the rounded
    // corners. The top padding is applied inside the coloured area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(SenseTheme.colors.containerBackground)
            .padding(top = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.fuel_mix_now),
            style = SenseTheme.typography.header.h2,
            modifier = Modifier.padding(horizontal = horizontalPadding)
        )
        // Loading is checked first, so if a fuel mix is also present only the bubbles are shown
        // until loading ends.
        if (state.isLoading) {
            SenseLoadingBubbles(Modifier.align(Alignment.CenterHorizontally), height = 15.dp)
        } else if (state.fuelMix != null) {
            // The region's name and its code fill the two arguments of the for_region format
            // string.
            Text(
                stringResource(R.string.for_region, state.fuelMix.regionName, state.fuelMix.region),
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .padding(top = 3.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            ) {
                Text(stringResource(R.string.carbon_intensity), style = SenseTheme.typography.header.h3)
                // The region's overall intensity is formatted by the current LocalFormatUtil and
                // placed against the label by SpaceBetween.
                Text(
                    LocalFormatUtil.current.carbonIntensity(state.fuelMix.regionCarbonIntensity, true),
                    style = SenseTheme.typography.number.large
                )
            }
            Spacer(modifier = Modifier.height(21.dp))
            // A divider goes below every source but the last. For example, with three sources
            // lastIndex is 2, so rows 0 and 1 get dividers and the card ends without a trailing
            // line.
            state.fuelMix.fuelSources.forEachIndexed { index, it ->
                FuelSource(it, showDividerBelow = index != state.fuelMix.fuelSources.lastIndex)
            }
        }
    }
}

@Composable
fun FuelSource(source: FuelMix.FuelSource, showDividerBelow: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(vertical = 10.dp)
        ) {
            // Previews show a fixed icon instead of resolving the source's icon
            if (LocalInspectionMode.current) {
                Image(
                    painter = painterResource(com.brasarix.drawables.R.drawable.device_icons_nuclear_color),
                    contentDescription = null,
                    modifier = Modifier.size(45.dp)
                )
            } else {
                // -1 is treated as no icon found. takeIf turns it into null, so no Image is
                // emitted and the text column starts at the row's start.
                DrawableUtil.getDeviceIconResId(LocalContext.current, source.icon, true)
                    .takeIf { it != -1 }
                    ?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier.size(45.dp)
                        )
                    }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 12.dp, end = 16.dp)
            ) {
                // The name is limited to one ellipsized line, so a long name cannot wrap and push
                // the row taller.
                Text(source.name,
                    style = SenseTheme.typography.paragraph.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
                // The per-source intensity line appears only when the source has a value. It is
                // converted to Double before being passed to the string formatter.
                source.carbonIntensity?.toDouble()?.let {
                    Text(LocalSenseStrings.current.carbonIntensity(LocalContext.current, it),
                        style = SenseTheme.typography.paragraph.tertiary, modifier = Modifier.padding(2.dp))
                }
            }
            // The weighted spacer takes the space left in the row, which pushes the percentage to
            // the far end.
            Spacer(Modifier.weight(1f))
            Text(
                text = LocalSenseStrings.current.fuelMixPercentage(LocalContext.current, source.percentage),
                style = SenseTheme.typography.number.medium
            )
        }
        // The caller decides this, so FuelSource itself does not know its position in the list.
        if (showDividerBelow) {
            SenseDivider()
        }
    }
}

/**
 * Shared by the header, region text, intensity row and source rows, so changing it shifts all of
 * them together.
 */
private val horizontalPadding = 15.dp

@Preview
@Composable
private fun FuelMixCard_Preview() {
    SenseThemePreviewDefaults {
        // Only the loading state is previewed. The other FuelMixState fields take their defaults.
        FuelMixCard(state = FuelMixState(isLoading = true))
    }
}
