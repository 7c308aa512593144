package com.brasarix.androidclient.ui.settings.myhome

import androidx.compose.runtime.Composable

/**
 * Empty composable content.
 */
internal val SecondEmptyMyHomeContent: @Composable () -> Unit = {}
