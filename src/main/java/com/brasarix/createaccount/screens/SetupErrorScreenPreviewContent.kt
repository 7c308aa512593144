/*
 * Provides a composable lambda that renders SetupErrorScreen with fixed inputs for previewing.
 */
package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable
import com.brasarix.analytics.ErrorTypeServer
import com.brasarix.models.SetupErrorStrings

object SetupErrorScreenPreviewContent {
    /**
     * Both positional strings are "Test", and the trailing argument is an empty lambda.
     */
    internal val screenWithTestStrings: @Composable () -> Unit = {
        SetupErrorScreen(
            SetupErrorStrings("Test", "Test", errorType = ErrorTypeServer.METER_SERIAL_UNKNOWN),
            {}
        )
    }
}
