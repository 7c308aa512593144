/*
 * Shows the TP-Link integration detail screen by resolving its texts from the input flags and
 * passing them, along with the callbacks, to ConnectedDeviceDetail. isWiser adds a disclaimer to
 * the body, isTpLinkConnected chooses the primary button label, and isLoading and
 * showTroubleshootButton pass straight through. The two previews cover the all-false and all-true
 * flag combinations.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.drawables.R as DrawableR
import com.brasarix.strings.R as StringR
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun TPLinkScreen(
    isLoading: Boolean,
    isWiser: Boolean,
    isTpLinkConnected: Boolean,
    showTroubleshootButton: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTroubleshootClick: () -> Unit,
) {
    val logo = DrawableR.drawable.logo_tp_link
    val logoContentDescription = stringResource(StringR.string.tp_link_logo_content_description)
    // The strings are joined with no separator, so any space or line break between description and
    // disclaimer must come from the resources themselves.
    val description = if (isWiser) {
        stringResource(StringR.string.tp_link_description) + stringResource(StringR.string.smart_plug_wiser_disclaimer)
    } else {
        stringResource(StringR.string.tp_link_description)
    }
    // When connected the label reads disable, otherwise enable. Both labels fire the same
    // onPrimaryClick, so the caller must use its own connection state to decide which action to
    // take.
    val primary = if (isTpLinkConnected) {
        stringResource(StringR.string.disable)
    } else {
        stringResource(StringR.string.enable)
    }
    val secondary = stringResource(StringR.string.learn_more)

    // The secondary button shows the learn-more text and is wired to onLearnMoreClick.
    ConnectedDeviceDetail(
        showLoading = isLoading,
        imageRes = logo,
        imageContentDescription = logoContentDescription,
        body = description,
        examples = null, // included in description
        primaryButtonText = primary,
        secondaryButtonText = secondary,
        showTroubleshootButton = showTroubleshootButton,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick,
        onTroubleshootButtonClick = onTroubleshootClick,
    )
}

@Preview
@Composable
private fun TPLinkScreen_PreviewAllFalse() {
    SenseThemePreviewDefaults {
        TPLinkScreen(
            isLoading = false,
            isWiser = false,
            isTpLinkConnected = false,
            showTroubleshootButton = false,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {},
            onTroubleshootClick = {},
        )
    }
}

/**
 * Shows the loading state, the Wiser disclaimer, the disable label and the troubleshoot button all
 * at once.
 */
@Preview
@Composable
private fun TPLinkScreen_PreviewAllTrue() {
    SenseThemePreviewDefaults {
        TPLinkScreen(
            isLoading = true,
            isWiser = true,
            isTpLinkConnected = true,
            showTroubleshootButton = true,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {},
            onTroubleshootClick = {},
        )
    }
}
