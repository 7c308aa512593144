/*
 * Shows a list of discovered Hue bridges under a nav bar with a cancel button, and reports the row
 * the user taps back to the caller. HueBridgesScreen lays out the scaffold and list, and each
 * entry is drawn by HueBridgeRow with its 1-based position, unique ID and IP address. The screen
 * holds no state of its own, so both the selection and the cancel action are handled entirely by
 * the caller's callbacks. A preview renders three sample bridges.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.connectiondevices.model.HueBridgeResult
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@Composable
fun HueBridgesScreen(
    bridges: List<HueBridgeResult>,
    onCancelClick: () -> Unit,
    onBridgeClick: (HueBridgeResult) -> Unit
) {
    // The scaffold's content padding is applied to the list so rows are not drawn under the nav
    // bar.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(R.string.hue_integration),
                navigation = { SenseNavBarNavButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancelClick
                ) }
            )
        },
        backgroundColor = SenseTheme.colors.containerBackground
    ) { padding ->

        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
        ) {
            // itemsIndexed gives a 0-based index that drives both the row number and the divider
            // rule. No key is passed, so items are identified by position only.
            itemsIndexed(bridges) { index, bridge ->
                HueBridgeRow(
                    index = index,
                    result = bridge,
                    onClick = { onBridgeClick(bridge) }
                )

                // Dividers go only between rows. With three bridges, indices 0 and 1 get a divider
                // and index 2 does not. A single bridge gets none, and an empty list draws
                // nothing.
                if (index != bridges.lastIndex) {
                    SenseDivider()
                }
            }
        }

    }

}

@Composable
private fun HueBridgeRow(
    index: Int,
    result: HueBridgeResult,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the whole padded area of the row responds to taps.
    // Role.Button tells accessibility services the row acts as a button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        // The 0-based index is shifted by one so the first row reads as bridge 1, and the number
        // is formatted through the current LocalFormatUtil.
        Text(
            text = stringResource(
                R.string.hue_bridge_number,
                LocalFormatUtil.current.integerNoUnit(index + 1)
            ),
            style = SenseTheme.typography.paragraph.primary
        )
        Text(
            text = stringResource(R.string.id, result.uniqueId),
            modifier = Modifier.padding(top = 2.dp),
            style = SenseTheme.typography.paragraph.tertiary
        )
        Text(
            text = stringResource(R.string.ip_address_formatted, result.ipAddress),
            style = SenseTheme.typography.paragraph.tertiary
        )
    }
}

@Preview(backgroundColor = 0xFF000000)
@Composable
fun HueBridgesScreen_Preview() {
    SenseThemePreviewDefaults {
        // Three sample bridges show the numbering and the two dividers. The callbacks are no-ops.
        HueBridgesScreen(
            listOf(
                HueBridgeResult(
                    uniqueId = "test-id-1",
                    ipAddress = "ip-1"
                ),
                HueBridgeResult(
                    uniqueId = "test-id-2",
                    ipAddress = "ip-2"
                ),
                HueBridgeResult(
                    uniqueId = "test-id-3",
                    ipAddress = "ip-3"
                )
            ),
            onCancelClick = {},
            onBridgeClick = {}
        )
    }
}
