package com.brasarix.setup.montior.step5connectiontest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SecondarySenseButton
import com.brasarix.theme.legacy.controls.SenseBackButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseProgressBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTopBar

/**
 * Screen shown while the connection test runs. The caller supplies progress and decides whether
 * skipping is offered.
 */
@Composable
fun ConnectionTestScreen(
    onBackClicked: () -> Unit,
    onSkipTestClicked: () -> Unit,
    progress: Float,
    showSkipTest: Boolean,
) {
    SenseScaffold (
        topBar = {
            SenseTopBar {
                SenseBackButton { }
            }
        }
    ) { _ ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(15.dp)
        ) {
            // The heading has 30dp of space above and below it.
            Text(
                stringResource(R.string.testing_connection),
                modifier = Modifier.padding(vertical = 30.dp),
                style = SenseTheme.typography.header.h1,
            )
            // Three bubbles, with 40dp of space before the description.
            SenseLoadingBubbles(modifier = Modifier.padding(bottom = 40.dp), count = 3)
            Text(
                text = stringResource(R.string.testing_connection_desc),
                textAlign = TextAlign.Center,
                style = SenseTheme.typography.paragraph.primary,
            )
            SenseProgressBar(
                progress = progress,
                modifier = Modifier.padding(vertical = 40.dp),
            )
            // When showSkipTest is false the button is left out of the layout entirely, not just
            // disabled.
            if (showSkipTest) {
                SecondarySenseButton(text = stringResource(R.string.skip_connection_test),
                    onClick = onSkipTestClicked)
            }
        }
    }
}

/**
 * The preview uses half progress with skipping enabled, so every optional part of the screen is
 * drawn.
 */
@Composable
private fun ConnectionTestScreen_Preview() {
    SenseThemePreviewDefaults {
        ConnectionTestScreen(
            onBackClicked = { },
            onSkipTestClicked = { },
            showSkipTest = true,
            progress = 0.5f,
        )
    }
}
