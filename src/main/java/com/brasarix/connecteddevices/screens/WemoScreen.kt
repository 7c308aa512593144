package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR

/**
 * Wemo Screen
 *
 * @param isLoading True if the enable/disable state is loading.
 * @param isWiser Whether Wiser is connected.
 * @param isWemoConnected Whether Wemo is connected.
 * @param showTroubleshootButton If the troubleshooting button should be shown.
 * @param onCancelClick Callback for when the cancel action is triggered.
 * @param onPrimaryClick Callback for when the enable / disable action is triggered.
 * @param onLearnMoreClick Callback for when the "Learn More" button is clicked.
 * @param onTroubleshootClick Callback for when the troubleshoot button is clicked.
 */
@Composable
fun WemoScreen(
    isLoading: Boolean,
    isWiser: Boolean,
    isWemoConnected: Boolean,
    showTroubleshootButton: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTroubleshootClick: () -> Unit,
) {
    // The unnamed null binds by position to the parameter that follows description, so the named
    // arguments before it must keep ConnectedDeviceDetail's declaration order. When isWiser is
    // true, the disclaimer is joined straight onto the description, so any space between them must
    // come from the strings. The primary label reads Disable when Wemo is connected and Enable
    // otherwise.
    ConnectedDeviceDetail(
        showLoading = isLoading,
        imageRes = DrawablesR.drawable.logo_wemo,
        imageContentDescription = stringResource(
            StringsR.string.wemo_logo_content_description
        ),
        body = if (isWiser) stringResource(StringsR.string.wemo_description) + stringResource(
            id = StringsR.string.smart_plug_wiser_disclaimer
        ) else stringResource(StringsR.string.wemo_description),
        null,
        primaryButtonText = if (isWemoConnected) stringResource(StringsR.string.disable) else stringResource(StringsR.string.enable),
        secondaryButtonText = stringResource(StringsR.string.learn_more),
        showTroubleshootButton = showTroubleshootButton,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick,
        onTroubleshootButtonClick = onTroubleshootClick
    )
}

/**
 * Every flag false: plain description, Enable label, no troubleshoot button.
 */
@Composable
private fun WemoScreen_PreviewAllFalse() {
    SenseThemePreviewDefaults {
        WemoScreen(
            isLoading = false,
            isWiser = false,
            isWemoConnected = false,
            showTroubleshootButton = false,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {},
            onTroubleshootClick = {}
        )
    }
}

/**
 * Every flag true: loading state, Wiser disclaimer appended, Disable label, troubleshoot button
 * shown.
 */
@Composable
private fun WemoScreen_PreviewAllTrue() {
    SenseThemePreviewDefaults {
        WemoScreen(
            isLoading = true,
            isWiser = true,
            isWemoConnected = true,
            showTroubleshootButton = true,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {},
            onTroubleshootClick = {}
        )
    }
}
