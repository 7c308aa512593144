/*
 * Shows the meter connection-test failure on the shared setup error screen, with try-again as the
 * primary action and a Skip menu item. Choosing Skip sets a saved flag that opens a confirmation
 * dialog. Confirming calls onConfirmClicked. Cancelling, dismissing or pressing back clears the
 * flag and closes the dialog.
 */
package com.brasarix.setup.meter.screens

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.models.connectionTestFailed
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseAlertDialogM3
import com.brasarix.theme.components.SenseMenuItem
import com.brasarix.theme.components.button.SenseTextButtonM3

@Composable
fun MeterConnectionTestErrorScreen(
    onTryAgainClicked: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    // rememberSaveable keeps the dialog open across configuration changes, where a plain remember
    // would reset the flag to false.
    var showSkipDialog by rememberSaveable { mutableStateOf(false) }
    // Back is intercepted only while the dialog is showing. Otherwise the press goes to the next
    // back handler and leaves the screen.
    BackHandler(enabled = showSkipDialog) {
        showSkipDialog = false
    }
    MeterSetupErrorScreen(
        error = connectionTestFailed,
        onPrimaryActionClicked = onTryAgainClicked,
        menuItems = listOf(
            SenseMenuItem(stringResource(R.string.skip)) {
                // This only opens the dialog, so skipping still needs a second confirmation.
                showSkipDialog = true
            }
        )
    )

    if(showSkipDialog){
        SenseAlertDialogM3(
            onDismissRequest = { showSkipDialog = false },
            confirmButton = {
                SenseTextButtonM3(onClick = onConfirmClicked) {
                    Text(text = stringResource(R.string.continue_str))
                }
            },
            dismissButton = {
                SenseTextButtonM3(onClick = {showSkipDialog = false}) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(R.string.skip))
            },
            text = {
                Text(text = stringResource(R.string.skip_connection_test_message))
            },
        )
    }
}

@Preview
@Composable
private fun MeterConnectionTestErrorScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        MeterConnectionTestErrorScreen(
            onTryAgainClicked = {},
            onConfirmClicked = {}
        )
    }
}
