package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Stateless: the caller supplies all three click handlers, and Learn more is wired to the detail's
 * secondary action.
 */
@Composable
fun AlexaScreen(
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    // Never loading or connected here; unlike the other screens, logData carries the example
    // phrases.
    ConnectedDeviceDetail(
        isLoading = false,
        logo = com.brasarix.drawables.R.drawable.logo_alexa,
        contentDescription = stringResource(R.string.alexa),
        description = stringResource(R.string.alexa_description),
        logData = stringResource(R.string.alexa_examples),
        primaryText = stringResource(R.string.open_alexa),
        secondaryText = stringResource(R.string.learn_more),
        isConnected = false,
        onCancelClick = onCancelClick,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onLearnMoreClick
    )
}

@Composable
private fun Alexa_Preview() {
    // Preview with no-op handlers.
    SenseThemePreviewDefaults {
        AlexaScreen(
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}
