package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

// Capture-free composable lambdas shared as single instances
object ComposableSingletonsOhmConnectDataSharingFragmentKt {
    /**
     * All three callbacks are no-ops; lambda_2 calls this one to show the same screen inside the
     * preview theme.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            DataSharingScreen({}, {}, {})
        }

    // Wraps lambda_1 in the preview theme defaults
    internal val lambda_2: @Composable () -> Unit =
        {
            SenseMaterialThemePreviewDefaults { lambda_1() }
        }
}
