/*
 * Holds a composable lambda that renders EstimatedWattageScreen in a full-size, top-start column
 * with a fixed sample state. The text field's value lives in remembered state that setWattage
 * replaces, while the state object and the no-op click callbacks never change.
 */
package com.brasarix.androidclient.ui.powermeter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

internal object EstimatedWattageFragmentComposables {
  @Suppress("UNCHECKED_CAST")
  var `lambda-1`: @Composable () -> Unit =
    composableLambdaInstance(
      -1479828979,
      false,
      @Composable {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
          modifier = Modifier.fillMaxSize()
        ) {
          // remember keeps the TextFieldValue across recompositions. It starts as "3" to match the
          // state's wattage of 3.
          var wattage by remember {
            mutableStateOf(TextFieldValue("3"))
          }
          // Reading the state here makes every setWattage call recompose this lambda, so the
          // screen receives the new text.
          val tempWattage = wattage
          // The State is rebuilt with constants on each recomposition, so typed input never
          // changes wattage or enables Done.
          EstimatedWattageScreen(
            state = EstimatedWattageViewModel.State(
              wattage = 3,
              typicalWattageInfo =
                "Typical wattage for other smart home devices:\n" +
                    "\n" +
                    "Smart home hub: <5W\n" +
                    "Energy monitor: <5W",
              isDoneEnabled = false
            ),
            value = tempWattage,
            onCancelClick = {  },
            onDoneClick = {  },
            setWattage = { wattage = it },
            onLearnClick = {  },
            onPowerMeterClick = {  }
          )
        }

      }
    ) as @Composable () -> Unit
}
