package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.templates.FlowScreen

/**
 * Continue is the only button in the bar; the nav action is passed straight through to FlowScreen.
 */
@Composable
fun MeetOhmConnectScreen(continueClicked: () -> Unit, onNavActionClicked: () -> Unit) = FlowScreen(
    buttonColumn = {
        ButtonBar(
            primaryButtonText = stringResource(R.string.continue_str),
            onPrimaryButtonClick = continueClicked
        )
    },
    onNavActionClicked = onNavActionClicked
) {
    // The box fills the flow screen's content area so the intro content can be centered both ways.
    Box(modifier = Modifier.fillMaxSize()) {
        OhmConnectIntroScreenContent(modifier = Modifier.align(Alignment.Center))
    }
}

@Preview(showBackground = true)
@Composable
private fun MeetOhmConnectScreen_Preview() = SenseMaterialThemePreviewDefaults {
    MeetOhmConnectScreen({}, {})
}
