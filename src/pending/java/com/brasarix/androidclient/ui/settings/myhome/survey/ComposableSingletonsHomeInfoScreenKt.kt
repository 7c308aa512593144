/*
 * Holds composable lambdas as fields of one object, so each lambda is created once and reused.
 * lambda_2 keeps the postal code, an invalid-postal-code flag and six dropdown selections in
 * remembered state. It passes them into MyHomeScreen and writes user changes back through the
 * callbacks, so the screen recomposes with the new values. lambda_3 renders lambda_2 inside
 * SenseThemePreviewDefaults, and lambda_1 forwards to homeInfoScreenLambda1.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.DisplayedEnum
import com.brasarix.strings.R
import com.brasarix.strings.util.PluralStringRes
import com.brasarix.theme.components.DropdownState
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Silences the naming checks that the lambda_n property names and this object's name would
 * otherwise trip.
 */
@Suppress("ClassName", "PrivatePropertyName")
internal object ComposableSingletonsHomeInfoScreenKt {
    /**
     * Creates no state of its own; all of its work happens in homeInfoScreenLambda1.
     */
    internal val lambda_1: @Composable () -> Unit = { homeInfoScreenLambda1() }

    /**
     * Every value is held with remember, so it survives recomposition but starts over when the
     * lambda leaves composition. The single flag invalidPostalCode drives three inputs:
     * surveyComplete is its negation, error shows the message only while it is true, and isLoading
     * follows it. Pressing the survey button sets the flag for a null or empty postal code and
     * clears it once any text is typed. Ranges are inclusive: square footage gives 19 options
     * (500, 750, up to 5000), years give 7 decades (1960s to 2020s), and occupants give 6 keys
     * whose plural text is chosen by count.
     */
    internal val lambda_2: @Composable () -> Unit = {
        var postalCode by remember { mutableStateOf<String?>(null) }

        // Set when the survey button is pressed without a postal code
        var invalidPostalCode by remember { mutableStateOf(false) }

        var homeType by remember { mutableStateOf<DisplayedEnum?>(null) }

        var squareFootage by remember { mutableStateOf<DisplayedEnum?>(null) }

        var yearBuilt by remember { mutableStateOf<DisplayedEnum?>(null) }

        var occupantsCount by remember { mutableStateOf<FormattedKey?>(null) }

        var occupancyType by remember { mutableStateOf<DisplayedEnum?>(null) }

        var basementLevel by remember { mutableStateOf<DisplayedEnum?>(null) }

        MyHomeScreen(
            surveyComplete = !invalidPostalCode,
            postalCode = postalCode,
            error = "Invalid postal code".takeIf { invalidPostalCode },
            isLoading = invalidPostalCode,
            homeType = DropdownState(
                options = listOf(
                    DisplayedEnum(
                        value = "single_family",
                        displayableValue = "Single-Family Home",
                    ),
                    DisplayedEnum(
                        value = "multi_family",
                        displayableValue = "Multi-Family Home",
                    ),
                    DisplayedEnum(
                        value = "condo",
                        displayableValue = "Condo or Townhome",
                    ),
                    DisplayedEnum(
                        value = "apartment",
                        displayableValue = "Apartment Building",
                    ),
                ),
                selectedOption = homeType,
                onSelectionChanged = {
                    homeType = it
                },
            ),
            squareFootage = DropdownState(
                options = (500..5000 step 250).map { sqFt ->
                    DisplayedEnum(sqFt.toString(), "$sqFt sq ft.")
                },
                selectedOption = squareFootage,
                onSelectionChanged = { squareFootage = it },
            ),
            yearBuilt = DropdownState(
                options = (1960..2020 step 10).map { year ->
                    DisplayedEnum(year.toString(), "${year}s")
                },
                selectedOption = yearBuilt,
                onSelectionChanged = { yearBuilt = it },
            ),
            occupants = DropdownState(
                options = (1..6).map { count ->
                    FormattedKey(
                        "$count",
                        PluralStringRes(R.plurals.occupants, count),
                    )
                },
                selectedOption = occupantsCount,
                onSelectionChanged = { occupantsCount = it },
            ),
            occupancyType = DropdownState(
                options = listOf(
                    DisplayedEnum("full_time", "Full-Time"),
                    DisplayedEnum("seasonal", "Seasonal / Vacation"),
                    DisplayedEnum("short", "Short Frequent Rentals"),
                    DisplayedEnum("non_resident", "Non-Residential Property"),
                ),
                selectedOption = occupancyType,
                onSelectionChanged = { occupancyType = it },
            ),
            basementLevel = DropdownState(
                options = listOf(
                    DisplayedEnum("finished", "Finished"),
                    DisplayedEnum("unfinished", "Unfinished"),
                    DisplayedEnum("partially_finished", "Partially Finished"),
                    DisplayedEnum("no_basement", "No Basement"),
                ),
                selectedOption = basementLevel,
                onSelectionChanged = { basementLevel = it },
            ),
            surveyCTAState = SurveyCTAState.Pending,
            onPostalCodeChanged = { postalCode = it },
            surveyButtonAction = {
                // NO-OP
            },
            onSurveyButtonPressed = { invalidPostalCode = postalCode.isNullOrEmpty() },
        )
    }

    /**
     * Passes the shared lambda_2 instance as content, so the survey form with its remembered state
     * renders inside SenseThemePreviewDefaults.
     */
    internal val lambda_3: @Composable () -> Unit = {
        SenseThemePreviewDefaults(content = lambda_2)
    }
}
