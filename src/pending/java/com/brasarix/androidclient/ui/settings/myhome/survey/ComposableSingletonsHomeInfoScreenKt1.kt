/*
 * Renders a preview of HomeInfoScreen backed only by locally remembered state, so every dropdown
 * and the postal-code field can be used without a view model. Each selection lives in its own
 * remembered MutableState that starts at null. Each DropdownState reads the current value and
 * writes the user's pick back through onSelection, and that write triggers recomposition. The
 * postal code is updated on every change but checked only on blur, and the resulting error flag
 * both shows a message and disables the screen. onDone does nothing here.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.DisplayedEnum
import com.brasarix.strings.util.PluralStringRes
import com.brasarix.theme.components.DropdownState

/**
 * Holds one composable entry point, and invoking it builds the whole preview.
 */
object ComposableSingletonsHomeInfoScreenKt1 {
    @Composable
    operator fun invoke() {
        // Declared with by, so reads and writes below go straight to the value, and remember keeps
        // it across recompositions.
        var selectedPostalCode by remember { mutableStateOf<String?>(null) }
        // Starts false, so the screen is enabled with no message until a blur finds a bad code.
        val postalCodeIsErrorState = remember { mutableStateOf(false) }

        // Null means nothing is chosen yet, so each dropdown opens with no selection.
        val selectedHomeType = remember { mutableStateOf<DisplayedEnum?>(null) }
        val selectedHomeSize = remember { mutableStateOf<DisplayedEnum?>(null) }
        val selectedYearBuilt = remember { mutableStateOf<DisplayedEnum?>(null) }
        val selectedNumberOfOccupants = remember { mutableStateOf<FormattedKey?>(null) }
        val selectedLivingStatus = remember { mutableStateOf<DisplayedEnum?>(null) }
        val selectedBasement = remember { mutableStateOf<DisplayedEnum?>(null) }

        // enabled is the inverse of the error flag, and the message is non-null only while the
        // flag is true, because takeIf returns null when its predicate fails.
        HomeInfoScreen(
            enabled = !postalCodeIsErrorState.value,
            postalCode = selectedPostalCode,
            postalCodeErrorMessage = "Invalid postal code".takeIf { postalCodeIsErrorState.value },
            postalCodeIsErrorState.value,
            homeTypeDropdown = DropdownState(
                options = listOf(
                    DisplayedEnum(key = "single_family", displayText = "Single-Family Home"),
                    DisplayedEnum(key = "multi_family", displayText = "Multi-Family Home"),
                    DisplayedEnum(key = "condo", displayText = "Condo or Townhome"),
                    DisplayedEnum(key = "apartment", displayText = "Apartment Building")
                ),
                selectedDisplayedEnum = selectedHomeType.value,
                onSelection = { selectedHomeType.value = it }
            ),
            homeSizeDropdown = DropdownState(
                options = (500..5000 step 250).map {
                    // Sizes run from 500 to 5000 inclusive in steps of 250, which gives 19
                    // options; for example 750 becomes key "750" shown as "750 sq ft.".
                    DisplayedEnum(
                        key = "$it",
                        displayText = "$it sq ft."
                    )
                },
                selectedDisplayedEnum = selectedHomeSize.value,
                onSelection = { selectedHomeSize.value = it }
            ),
            yearBuiltDropdown = DropdownState(
                options = (1960..2020 step 10).map {
                    // Decades run from 1960 to 2020 inclusive, which gives seven options; 1990
                    // gets key "1990" and label "1990s".
                    DisplayedEnum(
                        key = "$it",
                        displayText = "${it}s"
                    )
                },
                selectedDisplayedEnum = selectedYearBuilt.value,
                onSelection = { selectedYearBuilt.value = it }
            ),
            numberOfOccupantsDropdown = DropdownState(
                options = (1..6).map {
                    // Counts 1 to 6 use FormattedKey, pairing the occupants plurals resource with
                    // the count as its quantity instead of fixed display text.
                    FormattedKey(
                        key = "$it",
                        formattedValue = PluralStringRes(com.brasarix.strings.R.plurals.occupants, it)
                    )
                },
                selectedDisplayedEnum = selectedNumberOfOccupants.value,
                onSelection = { selectedNumberOfOccupants.value = it }
            ),
            livingStatusDropdown = DropdownState(
                options = listOf(
                    DisplayedEnum(key = "full_time", displayText = "Full-Time"),
                    DisplayedEnum(key = "seasonal", displayText = "Seasonal / Vacation"),
                    DisplayedEnum(key = "short", displayText = "Short Frequent Rentals"),
                    DisplayedEnum(
                        key = "non_resident",
                        displayText = "Non-Residential Property"
                    )
                ),
                selectedDisplayedEnum = selectedLivingStatus.value,
                onSelection = { selectedLivingStatus.value = it }
            ),
            basementDropdown = DropdownState(
                options = listOf(
                    DisplayedEnum(key = "finished", displayText = "Finished"),
                    DisplayedEnum(key = "unfinished", displayText = "Unfinished"),
                    DisplayedEnum(key = "partially_finished", displayText = "Partially Finished"),
                    DisplayedEnum(key = "no_basement", displayText = "No Basement")
                ),
                selectedDisplayedEnum = selectedBasement.value,
                onSelection = { selectedBasement.value = it }
            ),
            onPostalCodeChange = { selectedPostalCode = it },
            onDone = {},
            onPostalCodeBlur = {
                postalCodeIsErrorState.value = when {
                    // Same rule as MyHomePreviewPostalCodeCheck: empty input is not an error, but
                    // "9021" sets the flag and disables the screen until it is corrected and
                    // blurred again.
                    selectedPostalCode.isNullOrEmpty() -> false
                    else -> selectedPostalCode?.length != 5
                }
            }
        )
    }
}
