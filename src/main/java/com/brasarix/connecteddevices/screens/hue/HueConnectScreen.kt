/*
 * Shows the Hue connection detail screen. A nullable connection status is turned into a primary
 * and a secondary button choice, and these are handed with a fixed logo and description to
 * ConnectedDeviceDetail. A null status gives a disabled ellipsis primary button and no secondary
 * button. Clicks report the chosen enum value instead of acting, so the caller decides what
 * Disable, Reconnect, Enable or Learn more do. The private previews render each of the four status
 * cases.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.brasarix.connecteddevices.components.ConnectedDeviceDetail
import com.brasarix.drawables.R as DrawableR
import com.brasarix.strings.R as StringR
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun HueConnectScreen(
    isLoading: Boolean,
    connectionStatus: ConnectionStatus?,
    onCancelClick: () -> Unit,
    onPrimaryButtonClick: (HuePrimaryButton) -> Unit,
    onSecondaryButtonClick: (HueSecondaryButton) -> Unit
) {
    // Re-created whenever connectionStatus changes; for example, Disconnected yields Reconnect,
    // whose label is read from its resId.
    val primaryButton by remember(connectionStatus) {
        derivedStateOf {
            when (connectionStatus) {
                null -> HuePrimaryButton.Ellipsis
                ConnectionStatus.Connected -> HuePrimaryButton.Disable
                ConnectionStatus.Disconnected -> HuePrimaryButton.Reconnect
                ConnectionStatus.Unknown -> HuePrimaryButton.Enable
            }
        }
    }

    val secondaryButton by remember(connectionStatus) {
        derivedStateOf {
            when (connectionStatus) {
                // No status means no secondary button, which leaves it disabled and makes its
                // click do nothing.
                null -> null
                ConnectionStatus.Connected, ConnectionStatus.Unknown -> HueSecondaryButton.LearnMore
                ConnectionStatus.Disconnected -> HueSecondaryButton.Disable
            }
        }
    }

    // The unnamed null goes by position to the parameter that follows body.
    ConnectedDeviceDetail(
        showLoading = isLoading,
        imageRes = DrawableR.drawable.logo_hue,
        imageContentDescription = stringResource(StringR.string.hue_logo_content_description),
        body = stringResource(StringR.string.hue_description),
        null,

        primaryButtonText = stringResource(primaryButton.resId),
        primaryButtonEnabled = primaryButton != HuePrimaryButton.Ellipsis,
        onPrimaryButtonClick = { onPrimaryButtonClick.invoke(primaryButton) },

        secondaryButtonText = when (connectionStatus) {
            // The label follows the same status cases as secondaryButton, so the text shown
            // matches the value the click reports.
            null -> null
            ConnectionStatus.Connected, ConnectionStatus.Unknown -> stringResource(StringR.string.learn_more)
            ConnectionStatus.Disconnected -> stringResource(StringR.string.disable)
        },
        secondaryButtonEnabled = secondaryButton != null,
        showTroubleshootButton = false,
        onSecondaryButtonClick = { secondaryButton?.let(onSecondaryButtonClick) },

        onCancelClick = onCancelClick,
    )
}

/**
 * Connected preview, with Disable as the primary button and Learn more as the secondary.
 */
@Composable
private fun HueConnectScreen_PreviewConnected() {
    SenseThemePreviewDefaults {
        HueConnectScreen(
            isLoading = false,
            connectionStatus = ConnectionStatus.Connected,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}

@Composable
private fun HueConnectScreen_PreviewDisconnected() {
    SenseThemePreviewDefaults {
        HueConnectScreen(
            isLoading = false,
            connectionStatus = ConnectionStatus.Disconnected,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}

/**
 * Unknown preview, with Enable as the primary button and Learn more as the secondary.
 */
@Composable
private fun HueConnectScreen_PreviewUnknown() {
    SenseThemePreviewDefaults {
        HueConnectScreen(
            isLoading = false,
            connectionStatus = ConnectionStatus.Unknown,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}

/**
 * Null-status preview, with a disabled ellipsis primary button and no secondary label.
 */
@Composable
private fun HueConnectScreen_PreviewNoStatus() {
    SenseThemePreviewDefaults {
        HueConnectScreen(
            isLoading = false,
            connectionStatus = null,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}
