package com.brasarix.androidclient.ui.settings.myhome

import androidx.compose.runtime.Composable

/**
 * Shows the successful save screen with its default arguments.
 */
internal val MyHomeContentSuccessfulSaveFlow: @Composable () -> Unit = {
    SuccessfulSaveScreen()
}
