package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR

/**
 * Works With Wiser Smart Home Devices Screen
 *
 * @param isLoading True if the screen is loading.
 * @param isConnected True if Smart Home Devices is connected.
 * @param showTroubleshootButton True if the troubleshoot button should be shown.
 * @param onCancelClick Callback for when the cancel button is clicked.
 * @param onPrimaryClick Callback for when the primary button is clicked.
 * @param onLearnMoreClick Callback for when the learn more button is clicked.
 * @param onTroubleshootClick Callback for when the troubleshoot button is clicked.
 */
@Composable
fun WiserHomeDevicesScreen(
    isLoading: Boolean,
    isConnected: Boolean,
    showTroubleshootButton: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onTroubleshootClick: () -> Unit,
) {
    // The unnamed null binds by position to the parameter that follows description, so the named
    // arguments before it must keep ConnectedDeviceDetail's declaration order. The description is
    // one fixed string whatever the state. isConnected alone decides between the Disable and
    // Enable labels.
    ConnectedDeviceDetail(
        showLoading = isLoading,
        imageRes = DrawablesR.drawable.logo_works_with_wiser,
        imageContentDescription = stringResource(
            StringsR.string.wiser_logo_content_description
        ),
        body = stringResource(StringsR.string.wiser_home_devices_description),
        null,
        primaryButtonText = if (isConnected) stringResource(StringsR.string.disable) else stringResource(StringsR.string.enable),
        secondaryButtonText = stringResource(StringsR.string.learn_more),
        showTroubleshootButton = showTroubleshootButton,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick,
        onTroubleshootButtonClick = onTroubleshootClick
    )
}

/**
 * Every flag false: Enable label, troubleshoot button hidden.
 */
@Composable
private fun WiserHomeDevicesScreen_PreviewAllFalse() {
    SenseThemePreviewDefaults {
        WiserHomeDevicesScreen(
            isLoading = false,
            isConnected = false,
            showTroubleshootButton = false,
            onCancelClick = { },
            onPrimaryClick = { },
            onLearnMoreClick = { },
            onTroubleshootClick = { }
        )
    }
}

/**
 * Every flag true: loading state, Disable label, troubleshoot button shown.
 */
@Composable
private fun WiserHomeDevicesScreen_PreviewAllTrue() {
    SenseThemePreviewDefaults {
        WiserHomeDevicesScreen(
            isLoading = true,
            isConnected = true,
            showTroubleshootButton = true,
            onCancelClick = { },
            onPrimaryClick = { },
            onLearnMoreClick = { },
            onTroubleshootClick = { }
        )
    }
}
