/*
 * Holds a composable lambda that shows SetElectricityCostScreen with fixed sample values and local
 * text state.
 */
package com.brasarix.electricityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

internal object ComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    var text by remember { mutableStateOf(TextFieldValue("16")) }
    SetElectricityCostScreen(
        welcomeComplete = false,
        countryCode = "US",
        exampleCostPerKWhUSD = 10.42,
        zipCode = "MA",
        electricityCost = 16.86,
        costChanged = "16" != text.text,
        text,
        updateCost = { text = it },
        enterTextField = {},
        onSetElectricityCostClick = {})
  }
}
