package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

// Capture-free composable lambdas shared as single instances
object OhmConnectDataSharingFragmentComposables {
    /**
     * All three callbacks are no-ops; dataSharingScreenPreview calls this one to show the same
     * screen inside the preview theme.
     */
    internal val dataSharingScreenContent: @Composable () -> Unit =
        {
            DataSharingScreen({}, {}, {})
        }

    // Wraps dataSharingScreenContent in the preview theme defaults
    internal val dataSharingScreenPreview: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults { dataSharingScreenContent() }
        }
}
