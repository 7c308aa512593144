package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Stateless: the caller supplies all three click handlers, and Learn more goes to the secondary
 * action.
 */
@Composable
fun IFTTTScreen(
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    // Fixed as not loading and not connected, with logData null.
    ConnectedDeviceDetail(
        isLoading = false,
        logo = com.brasarix.drawables.R.drawable.logo_ifttt,
        contentDescription = stringResource(R.string.ifttt_logo_content_description),
        description = stringResource(R.string.ifttt_description),
        logData = null,
        primaryText = stringResource(R.string.open_ifttt),
        secondaryText = stringResource(R.string.learn_more),
        isConnected = false,
        onCancelClick = onCancelClick,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onLearnMoreClick
    )
}

@Composable
private fun IFTTT_Preview() {
    // Preview with no-op handlers.
    SenseThemePreviewDefaults {
        IFTTTScreen(
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}
