/*
 * Holds one composable lambda that draws SolarGridThresholdScreen with a fixed idle state: not
 * loading, no error, nothing saved. Both threshold options do nothing, and only the sell-back text
 * field responds to input.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

internal object SolarGridThresholdFragmentComposables {
    /**
     * The text starts at "40" and is remembered across recompositions; onSellBackRateUpdated
     * stores each edit so the screen redraws showing it.
     */
    val lambda_1: @Composable () -> Unit = {
        var sellBackRate by remember { mutableStateOf(TextFieldValue("40")) }
        SolarGridThresholdScreen(
            sellBackRate = sellBackRate,
            state = SolarGridThresholdViewModel.State(isLoading = false, throwable = null, isDataSaved = false),
            option40PctThreshold = {},
            option20WattThreshold = {},
            onSellBackRateUpdated = { sellBackRate = it },
        )
    }
}
