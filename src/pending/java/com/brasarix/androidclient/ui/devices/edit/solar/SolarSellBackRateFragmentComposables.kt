/*
 * Holds one composable lambda that draws SolarSellBackRateScreen with a fixed idle state: not
 * loading, no error, nothing saved. The variable and fixed rate options do nothing, and only the
 * rate text field responds to input.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

internal object SolarSellBackRateFragmentComposables {
    /**
     * The text starts at "16" and is remembered across recompositions; onSellBackRateUpdated
     * stores each edit so the screen redraws showing it.
     */
    val lambda_1: @Composable () -> Unit = {
        var sellBackRate by remember { mutableStateOf(TextFieldValue("16")) }
        SolarSellBackRateScreen(
            sellBackRate = sellBackRate,
            state = SolarSellBackRateViewModel.State(isLoading = false, throwable = null, isDataSaved = false),
            variableSellBackRate = {},
            fixedSellBackRate = {},
            onSellBackRateUpdated = { sellBackRate = it },
        )
    }
}
