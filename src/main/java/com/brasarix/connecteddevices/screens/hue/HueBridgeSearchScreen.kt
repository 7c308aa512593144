/*
 * Renders the Hue bridge search screen and the "not found" alert from two flags and three
 * callbacks passed in by the caller. The screen keeps no state of its own, so the caller decides
 * when loading stops and when the alert appears or goes away. Both flags are read on their own, so
 * the alert can sit over the screen whether or not the loading bubbles are showing. The three
 * previews cover the loading, idle and failed states.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.brasarix.dialog.SenseDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Each callback only reports a click; none of them changes isLoading or showFailedToConnectAlert,
 * so the caller must update those flags for the screen to change.
 */
@Composable
fun HueBridgeSearchScreen(
    isLoading: Boolean,
    showFailedToConnectAlert: Boolean,
    onCancelClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    onFailedAlertCancelClick: () -> Unit,
) {
    if (showFailedToConnectAlert) {
        // With onDismissRequest empty and back press and outside clicks turned off, the dialog can only
        // be left through Try again or Cancel. It stays shown until the caller sets
        // showFailedToConnectAlert to false.
        SenseDialog(
            onDismissRequest = {},
            title = stringResource(R.string.not_found),
            body = stringResource(R.string.hue_bridge_not_found_body),
            positiveButtonText = stringResource(R.string.try_again),
            negativeButtonText = stringResource(R.string.cancel),
            onPositiveButtonClick = onTryAgainClick,
            onNegativeButtonClick = onFailedAlertCancelClick,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
        )
    }
    // The nav bar Cancel calls onCancelClick, which is separate from the alert's Cancel
    // (onFailedAlertCancelClick), so the caller can treat the two differently. In the column,
    // innerPadding is applied before verticalScroll so the scroll area stays clear of the bar. The
    // 15/25 dp padding comes after it, so that padding scrolls along with the content.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.hue_integration),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancelClick,
                    )
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 15.dp, vertical = 25.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.searching_for_bridges),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.primary
                )
                // Both branches take 52 dp of top padding plus 20 dp of height, so the note below
                // starts 72 dp after the heading text either way.
                if (isLoading) {
                    SenseLoadingBubbles(
                        modifier = Modifier.padding(top = 52.dp),
                        height = 20.dp
                    )
                } else {
                    // Keeps the layout height stable when the loading bubbles are hidden
                    Spacer(modifier = Modifier
                        .padding(top = 52.dp)
                        .height(20.dp)
                    )
                }
                // The note is shown in every state, whether loading or not.
                Text(
                    text = stringResource(R.string.searching_for_bridges_note),
                    modifier = Modifier.padding(top = 52.dp),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.primary
                )
            }
        }
    )
}

/**
 * The three unnamed lambdas follow the named flags and fill onCancelClick, onTryAgainClick and
 * onFailedAlertCancelClick in that order.
 */
@Preview
@Composable
fun HueBridgeSearchScreen_PreviewLoading() {
    SenseThemePreviewDefaults(
        content = {
            HueBridgeSearchScreen(
                isLoading = true,
                showFailedToConnectAlert = false,
                {},
                {},
                {},
            )
        }
    )
}

/**
 * With isLoading false, this preview shows the spacer in place of the bubbles, so it can be
 * compared with the loading preview to check that the layout height matches.
 */
@Preview
@Composable
fun HueBridgeSearchScreen_PreviewNotLoading() {
    SenseThemePreviewDefaults(
        content = {
            HueBridgeSearchScreen(
                isLoading = false,
                showFailedToConnectAlert = false,
                {},
                {},
                {},
            )
        }
    )
}

/**
 * This preview shows the alert over the idle screen. Its empty callbacks never clear the flag, so
 * the dialog stays on screen.
 */
@Preview
@Composable
private fun HueBridgeSearchScreen_PreviewFailedToConnect() {
    SenseThemePreviewDefaults(
        content = {
            HueBridgeSearchScreen(
                isLoading = false,
                showFailedToConnectAlert = true,
                {},
                {},
                {},
            )
        }
    )
}
