/*
 * Shared do-nothing lambdas for the About screen: empty composables for trailing slots and empty
 * click handlers, each a single instance that can be passed wherever a callback is required.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable

internal val aboutSenseVersionTrailing: @Composable () -> Unit = {}

internal val aboutSenseBuildTrailing: @Composable () -> Unit = {}

internal val aboutSenseEnvironmentTrailing: @Composable () -> Unit = {}

internal val aboutSensePreviewNavigateBack: () -> Unit = {}

internal val aboutSensePreviewOpenTos: () -> Unit = {}

internal val aboutSensePreviewOpenPrivacyPolicy: () -> Unit = {}

internal val aboutSensePreviewShowDebugModeDialog: () -> Unit = {}

internal val aboutSensePreviewEnableSupportMode: () -> Unit = {}
