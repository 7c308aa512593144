/*
 * Draws one tappable row of a Wi-Fi picker list: the network name, an optional lock icon, a
 * signal-bar icon, a right arrow and an optional divider underneath. WifiSelectionTableRow reads
 * ssid, isSecure, strength and wifiClicked from a WifiSelectionTableItem and passes strength on to
 * WifiStrengthIcon, which maps it to one of four bar icons. The preview stacks four rows, one for
 * each strength band.
 */
package com.brasarix.theme.components.selectiontables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.twotone.NetworkWifi1Bar
import androidx.compose.material.icons.twotone.NetworkWifi2Bar
import androidx.compose.material.icons.twotone.NetworkWifi3Bar
import androidx.compose.material.icons.twotone.SignalWifi4Bar
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.transparent
import com.brasarix.theme.util.semanticsImageVector

@Composable
fun WifiSelectionTableRow(
    item: WifiSelectionTableItem,
    hideDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // The click handler sits on the outer Column, so the divider area is tappable too. The
    // caller's modifier goes to the inner Row, not to this Column.
    Column(
        modifier = Modifier.clickable { item.wifiClicked() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sets the row's height to the minimum intrinsic height of its tallest
        // child. Vertical centring then lines up the text, the icons and the arrow.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With weight(1f), the name gets only the width left after the icons and arrow are
            // measured. A long SSID therefore ends in an ellipsis on one line and does not push
            // the icons out.
            Text(
                text = item.ssid,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SenseMaterialTheme.typography.body.body,
            )
            // The 16dp end padding keeps the icon group apart from the arrow.
            Row(
                modifier = Modifier.padding(end = 16.dp).background(transparent),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Open networks leave the lock out entirely. Because each icon has its own 8dp
                // start padding, the strength icon keeps the same spacing from the name either
                // way.
                if (item.isSecure) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = stringResource(R.string.wifi_secure),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(20.dp),
                        tint = SenseMaterialTheme.semanticColors.separator.extraBoldSeparator
                    )
                }
                WifiStrengthIcon(
                    strength = item.strength,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            // Calls the arrow with the outer Row as receiver, so it is placed last, after the icon
            // group.
            this@Row.SelectionTableRightArrow()
        }
        // Callers pass hideDivider = true for the final row, as the preview does with its last
        // item.
        if (!hideDivider) {
            SelectionTableDivider(startIndent = 12.dp)
        }
    }
}

/**
 * Always 20dp in size and drawn in the separator tint. Only the image changes with strength.
 */
@Composable
fun WifiStrengthIcon(
    strength: Int,
    modifier: Modifier = Modifier
) {
    // Maps the signal strength (dBm) to the number of bars shown.
    val icon = when (strength) {
        in Int.MIN_VALUE..-76 -> {
            // Values at or below -76 show one bar. For example, -80 gives one bar, and the
            // boundary value -76 also gives one bar.
            Icons.TwoTone.NetworkWifi1Bar
        }
        in -75..-68 -> {
            // Values from -75 to -68 inclusive show two bars, for example -70.
            Icons.TwoTone.NetworkWifi2Bar
        }
        in -67..-51 -> {
            // Values from -67 to -51 inclusive show three bars, for example -65.
            Icons.TwoTone.NetworkWifi3Bar
        }
        in -50 .. Int.MAX_VALUE -> {
            // Values of -50 and above show four bars. This includes -30 and any positive value
            // such as 80.
            Icons.TwoTone.SignalWifi4Bar
        }
        else -> {
            Icons.TwoTone.SignalWifi4Bar
        }
    }

    Icon(
        imageVector = icon,
        contentDescription = stringResource(R.string.wifi_strength),
        modifier = modifier.size(20.dp).semanticsImageVector(imageVector = icon),
        tint = SenseMaterialTheme.semanticColors.separator.extraBoldSeparator,
    )
}

@Preview
@Composable
private fun WifiSelectionTableRow_Preview() {
    // The base strength of 80 is replaced by copy in every row below, so it never shows on its
    // own.
    val item = WifiSelectionTableItem(
        ssid = "Wifi Network",
        strength = 80,
        isSecure = true,
        wifiClicked = { },
    )
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.background.defaultBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The four rows cover the bands in order: -30 gives four bars, -65 gives three bars
            // with no lock, -70 gives two bars, and -80 gives one bar with no divider.
            WifiSelectionTableRow(
                item = item.copy(strength = -30),
                hideDivider = false,
            )
            WifiSelectionTableRow(
                item = item.copy(
                    strength = -65,
                    isSecure = false,
                ),
                hideDivider = false,
            )
            WifiSelectionTableRow(
                item = item.copy(strength = -70),
                hideDivider = false,
            )
            WifiSelectionTableRow(
                item = item.copy(strength = -80),
                hideDivider = true,
            )
        }
    }
}
