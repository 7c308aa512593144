package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable

/**
 * Empty bodies: invoking any of these lambdas has no effect and renders nothing.
 */
internal val aboutSenseLambda1: @Composable () -> Unit = {}

internal val aboutSenseLambda2: @Composable () -> Unit = {}

internal val aboutSenseLambda3: @Composable () -> Unit = {}

internal val aboutSenseLambda4_1: () -> Unit = {}

internal val aboutSenseLambda4_2: () -> Unit = {}

internal val aboutSenseLambda4_3: () -> Unit = {}

internal val aboutSenseLambda4_4: () -> Unit = {}

internal val aboutSenseLambda4_5: () -> Unit = {}
