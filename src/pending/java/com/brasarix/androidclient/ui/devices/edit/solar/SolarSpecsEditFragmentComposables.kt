/*
 * Holds three composable lambdas that draw SolarSpecsEditScreen, one for each
 * SolarSpecsEditFragment.EditMode. Each lambda keeps its own remembered TextFieldValue whose
 * starting text matches the value in its state. onValueUpdated writes each edit back into that
 * field so it redraws. Save and cancel are empty callbacks, so the state never reports loading or
 * saved data.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType

internal object SolarSpecsEditFragmentComposables {
    /**
     * System rating uses the Double input type, so decimal entry applies. Its text "1000" matches
     * value 1_000.
     */
    val lambda_1: @Composable () -> Unit = {
        var textFieldValue by remember { mutableStateOf(TextFieldValue("1000")) }
        SolarSpecsEditScreen(
            textFieldValue = textFieldValue,
            state = SolarSpecsEditViewModel.State(
                isLoading = false,
                isDataSaved = false,
                editMode = SolarSpecsEditFragment.EditMode.SystemRating,
                numberType = SenseValueFieldNumberInputType.Double,
                value = 1_000,
            ),
            saveClicked = {},
            cancelClicked = {},
            onValueUpdated = { textFieldValue = it },
        )
    }

    /**
     * Panel count uses the Integer input type, with the text "4" matching value 4.
     */
    val lambda_2: @Composable () -> Unit = {
        var textFieldValue by remember { mutableStateOf(TextFieldValue("4")) }
        SolarSpecsEditScreen(
            textFieldValue = textFieldValue,
            state = SolarSpecsEditViewModel.State(
                isLoading = false,
                isDataSaved = false,
                editMode = SolarSpecsEditFragment.EditMode.PanelCount,
                numberType = SenseValueFieldNumberInputType.Integer,
                value = 4,
            ),
            saveClicked = {},
            cancelClicked = {},
            onValueUpdated = { textFieldValue = it },
        )
    }

    /**
     * Panel rating also uses the Integer input type, with the text "250" matching value 250. The
     * settings lambdas show a panel rating of 100 instead.
     */
    val lambda_3: @Composable () -> Unit = {
        var textFieldValue by remember { mutableStateOf(TextFieldValue("250")) }
        SolarSpecsEditScreen(
            textFieldValue = textFieldValue,
            state = SolarSpecsEditViewModel.State(
                isLoading = false,
                isDataSaved = false,
                editMode = SolarSpecsEditFragment.EditMode.PanelRating,
                numberType = SenseValueFieldNumberInputType.Integer,
                value = 250,
            ),
            saveClicked = {},
            cancelClicked = {},
            onValueUpdated = { textFieldValue = it },
        )
    }
}
