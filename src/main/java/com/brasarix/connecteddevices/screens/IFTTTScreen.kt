/*
 * Shows the IFTTT detail screen through ConnectedDeviceDetail with a fixed logo, description and
 * button labels and no examples text. The caller's three lambdas receive the cancel, primary and
 * learn-more clicks. Loading and the troubleshoot button are always off, so nothing here changes
 * between compositions.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun IFTTTScreen(
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    ConnectedDeviceDetail(
        showLoading = false,
        imageRes = com.brasarix.drawables.R.drawable.logo_ifttt,
        imageContentDescription = stringResource(R.string.ifttt_logo_content_description),
        body = stringResource(R.string.ifttt_description),
        examples = null,
        primaryButtonText = stringResource(R.string.open_ifttt),
        secondaryButtonText = stringResource(R.string.learn_more),
        showTroubleshootButton = false,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick
    )
}

/**
 * Preview wrapper themed by SenseThemePreviewDefaults, with no-op callbacks.
 */
@Composable
private fun IFTTT_Preview() {
    SenseThemePreviewDefaults {
        IFTTTScreen(
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}
