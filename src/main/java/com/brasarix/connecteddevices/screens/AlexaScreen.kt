/*
 * Shows the Alexa detail screen by filling the shared ConnectedDeviceDetail layout with a fixed
 * Alexa logo, description, examples and button labels, while the caller supplies the three click
 * handlers. Loading and the troubleshoot button are always off, so the screen holds no state of
 * its own.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun AlexaScreen(
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    // Each string is resolved with stringResource during composition, so the labels follow the
    // current locale.
    ConnectedDeviceDetail(
        showLoading = false,
        imageRes = com.brasarix.drawables.R.drawable.logo_alexa,
        imageContentDescription = stringResource(R.string.alexa),
        body = stringResource(R.string.alexa_description),
        examples = stringResource(R.string.alexa_examples),
        primaryButtonText = stringResource(R.string.open_alexa),
        secondaryButtonText = stringResource(R.string.learn_more),
        showTroubleshootButton = false,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick
    )
}

/**
 * Renders the screen inside SenseThemePreviewDefaults with empty lambdas, so clicks do nothing.
 */
@Composable
private fun Alexa_Preview() {
    SenseThemePreviewDefaults {
        AlexaScreen(
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}
