/*
 * Shows a scrollable confirmation screen after a bridge connects: a message, the bridge's name in
 * bold, an image, a note and one button whose tap goes straight to the caller's onOkClick. The
 * screen keeps no state of its own; it draws everything from its two parameters and string
 * resources, and the preview supplies a sample name with a no-op click.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@Composable
fun HueBridgeConnectSuccessScreen(hueBridgeName: String?, onOkClick: () -> Unit) {
    // The empty topBar lambda gives the scaffold no top bar content; the scaffold's inner padding
    // arrives as it and is applied first in the column modifier.
    SenseScaffold(topBar = { }) {
        // Modifier order matters here: the scaffold padding sits outside the scroll and stays
        // fixed, while the 15 dp and 25 dp padding sits inside the scrolled content and moves with
        // it.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp, vertical = 25.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.hue_connect_success_body),
                style = SenseTheme.typography.paragraph.primary,
                textAlign = TextAlign.Center
            )

            // A null bridge name renders as an empty bold line, so the 10 dp top gap is still
            // kept.
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = hueBridgeName ?: "",
                style = SenseTheme.typography.paragraph.primary,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )

            Image(
                painter = painterResource(id = DrawablesR.drawable.philipshue_confirm),
                contentDescription = stringResource(R.string.accessibility_press_push_link_button),
                modifier = Modifier.padding(top = 70.dp)
            )

            Text(
                modifier = Modifier.padding(top = 25.dp),
                text = stringResource(R.string.hue_connect_success_note),
                style = SenseTheme.typography.paragraph.tertiary,
                textAlign = TextAlign.Center
            )

            // The button does nothing itself; whatever happens on tap is decided by the onOkClick
            // the caller passes in.
            PrimarySenseButton(
                modifier = Modifier.padding(top = 50.dp),
                content = stringResource(R.string.ok),
                onClick = onOkClick
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun HueBridgeConnectSuccessScreen_Preview() {
    // Wraps the screen in the preview theme setup with a fixed sample bridge name.
    SenseThemePreviewDefaults {
        HueBridgeConnectSuccessScreen(
            hueBridgeName = "ECDO DEV BRIDGE",
            onOkClick = {},
        )
    }
}
