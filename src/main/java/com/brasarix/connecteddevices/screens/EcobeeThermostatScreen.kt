/*
 * Builds the ecobee thermostat detail screen on ConnectedDeviceDetail and maps two caller-owned
 * flags onto it: isLoading passes straight to showLoading, and isConnected picks the primary
 * button label. The screen keeps no state, so the caller must recompose it with new flag values
 * after a connect or disconnect finishes.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun EcobeeThermostatScreen(
    isLoading: Boolean,
    isConnected: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onLearnMoreClick: () -> Unit
) {
    ConnectedDeviceDetail(
        showLoading = isLoading,
        imageRes = com.brasarix.drawables.R.drawable.logo_ecobee,
        imageContentDescription = stringResource(R.string.ecobee_logo_content_description),
        body = stringResource(R.string.ecobee_description),
        examples = null,
        primaryButtonText = if (isConnected) stringResource(R.string.disable) else stringResource(R.string.enable),
        secondaryButtonText = stringResource(R.string.learn_more),
        showTroubleshootButton = false,
        onCancelClick = onCancelClick,
        onPrimaryButtonClick = onPrimaryClick,
        onSecondaryButtonClick = onLearnMoreClick
    )
}

/**
 * The two previews cover both flags false and both flags true.
 */
@Composable
fun EcobeeThermostatScreen_PreviewAllFalse() {
    SenseThemePreviewDefaults {
        EcobeeThermostatScreen(
            isLoading = false,
            isConnected = false,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}

@Composable
fun EcobeeThermostatScreen_PreviewAllTrue() {
    SenseThemePreviewDefaults {
        EcobeeThermostatScreen(
            isLoading = true,
            isConnected = true,
            onCancelClick = {},
            onPrimaryClick = {},
            onLearnMoreClick = {}
        )
    }
}
