/*
 * Lays out a preview of four SenseDropdownFieldM3 fields stacked in a padded, full-size Column on
 * the theme's default background. Each field owns its own remembered selection state, destructured
 * into the current value and its setter, which are passed as selected and onOptionSelected so that
 * picking an option updates that state and recomposes the field. The four fields show a nullable
 * selection with a clearing entry, a placeholder start value, a required field and a disabled one.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme

@Composable
fun SenseDropdownFieldPreviewContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts with nothing chosen, and the null entry in options lets the user return to that
        // state; remember keeps the choice across recompositions.
        val (selectedOption, onOptionSelected) = remember { mutableStateOf<ExampleClass?>(null) }
        // Shared placeholder used as the initial selection and first option of the other dropdowns
        val emptyOption = ExampleClass("empty", "")
        SenseDropdownFieldM3(
            selected = selectedOption,
            onOptionSelected = onOptionSelected,
            options = listOf(
                null,
                ExampleClass("option1", "Option 1"),
                ExampleClass("option2", "Option 2"),
                ExampleClass("option3", "Option 3")
            ),
            label = "Select an option",
            displayText = { it?.displayText ?: "Clear selection" }
        )

        // Each field is separated by a 20.dp gap, the same size as the Column's padding.
        Spacer(modifier = Modifier.size(20.dp))

        // Starts on the placeholder, which is also the first entry in this field's options.
        val (typeOfHomeSelectedOption, onTypeOfHomeOptionSelected) = remember {
            mutableStateOf(
                emptyOption
            )
        }
        SenseDropdownFieldM3(
            selected = typeOfHomeSelectedOption,
            onOptionSelected = onTypeOfHomeOptionSelected,
            options = listOf(
                emptyOption,
                ExampleClass("full_time", "Full-Time"),
                ExampleClass("seasonal", "Seasonal / Vacation"),
                ExampleClass("short_rentals", "Short Frequent Rentals"),
                ExampleClass("non_resident", "Non-Residential Property")
            ),
            label = "Type of Home",
            displayText = { it?.displayText ?: "No Home Type Specified" }
        )

        Spacer(modifier = Modifier.size(20.dp))

        // The state type is inferred as non-null ExampleClass from emptyOption, so this field's
        // displayText lambda reads displayText directly with no null fallback.
        val (typeOfPhoneSelectedOption, onTypeOfPhoneOptionSelected) = remember {
            mutableStateOf(
                emptyOption
            )
        }
        SenseDropdownFieldM3(
            selected = typeOfPhoneSelectedOption,
            onOptionSelected = onTypeOfPhoneOptionSelected,
            options = listOf(
                emptyOption,
                ExampleClass("iphone", "iPhone"),
                ExampleClass("android", "Android")
            ),
            label = "Type of Phone",
            displayText = { it.displayText },
            isRequired = true
        )

        Spacer(modifier = Modifier.size(20.dp))

        val (requiredOption, onRequiredOption) = remember {
            mutableStateOf(
                emptyOption
            )
        }
        // The placeholder is both the only option and the current selection, and enabled is set to
        // false.
        SenseDropdownFieldM3(
            selected = requiredOption,
            onOptionSelected = onRequiredOption,
            options = listOf(
                emptyOption
            ),
            label = "Type of Phone",
            displayText = { it.displayText },
            enabled = false,
        )
    }
}
