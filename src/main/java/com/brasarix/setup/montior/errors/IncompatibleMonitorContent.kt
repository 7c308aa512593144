/*
 * Shows a full-width error screen saying the monitor is incompatible, with a cancel button in the
 * nav bar and an upgrade button under the message. Both actions arrive as callbacks, so the screen
 * keeps no state and the caller decides what cancelling or upgrading does. The preview draws it
 * once for each colour set the provider supplies, with empty callbacks.
 */
package com.brasarix.setup.montior.errors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Each tap only calls the matching lambda, so navigation and URL handling stay with the caller.
 */
@Composable
fun IncompatibleMonitorContent(
    onUpgradeClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // The scaffold's content padding parameter is discarded (`_`), so the column's own 15 dp
    // horizontal and 20 dp vertical padding is the only inset the content gets.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(id = R.string.cancel),
                        onClick = onCancelClicked
                    )
                }
            )
        },
        content = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.incompatible_monitor),
                    style = SenseTheme.typography.header.h1
                )

                // The content description uses the shared error accessibility string, so screen
                // readers announce the icon instead of skipping it.
                Image(
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_other_bad),
                    contentDescription = stringResource(id = R.string.accessibility_error)
                )

                Text(
                    text = stringResource(id = R.string.incompatible_monitor_message),
                    style = SenseTheme.typography.paragraph.primary
                )

                // This 44 dp top padding adds to the column's 20 dp spacing, so the button sits 64
                // dp below the message text.
                PrimarySenseButton(
                    modifier = Modifier.padding(top = 44.dp),
                    onClick = onUpgradeClicked,
                    content = stringResource(id = R.string.upgrade_monitor)
                )
            }
        }
    )
}

/**
 * Takes its colours from the provider, so the preview appears once per SenseColors value it
 * yields.
 */
@Preview
@Composable
private fun IncompatibleMonitorContent_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class)
    colors: SenseColors
) {
    SenseTheme(
        colors = colors,
        content = {
            IncompatibleMonitorContent(
                onUpgradeClicked = {},
                onCancelClicked = {}
            )
        }
    )
}
