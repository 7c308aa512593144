/*
 * Builds the home-details form used both as a survey step and as an editable settings page: a
 * postal code text field followed by six dropdowns, laid out by one shared composable and wrapped
 * by two screens. Field values and option lists come in from the caller, and edits go back out
 * through callbacks or the dropdown states, so these functions keep no form values of their own.
 * Finishing the postal code or picking a dropdown option launches a coroutine that calls a helper
 * with the next field's state and focus requester, giving a field-to-field chain from postal code
 * down to basement type. The survey wrapper adds a heading and a continue button bar, while the
 * settings wrapper adds a cancel/save nav bar, an optional survey prompt card and vertical
 * scrolling.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.DisplayedEnum
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.DropdownState
import com.brasarix.theme.components.SenseDropdownFieldM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.components.SenseTextFieldM3
import com.brasarix.theme.composables.SurveyCTACard
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.templates.FlowScreenButtonBar
import com.brasarix.theme.util.SenseGridSize
import com.brasarix.theme.util.defaultMinWidth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lays out the form fields in a centered column and wires their focus order, with the caller
 * owning every value. autoFocusDelay, 100 ms by default, is the wait before the initial
 * postal-code focus and is also passed to each hand-off helper; neither wrapper in this file
 * passes it, so both use the default.
 */
@Composable
fun HomeInfoContent(
    postalCode: String?,
    postalCodeHelperText: String?,
    postalCodeIsError: Boolean,
    homeTypeState: DropdownState<DisplayedEnum>,
    homeSizeState: DropdownState<DisplayedEnum>,
    yearBuiltState: DropdownState<DisplayedEnum>,
    numberOfOccupantsState: DropdownState<FormattedKey>,
    occupancyTypeState: DropdownState<DisplayedEnum>,
    basementTypeState: DropdownState<DisplayedEnum>,
    onPostalCodeEntered: (String) -> Unit,
    modifier: Modifier = Modifier,
    fieldSpacing: Dp = 12.dp,
    autoFocusDelay: Long = 100L,
    postalCodeIsEditable: Boolean = true,
    onPostalCodeFocusLost: () -> Unit = {}
) {
    Column(
        modifier = modifier.width(defaultMinWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Composition locals can only be read during composition, so the keyboard controller (and
        // the context further down) is captured into a val that the launched coroutines can close
        // over; it may be null, hence the safe call below.
        val keyboardController = LocalSoftwareKeyboardController.current
        // This scope is tied to the form's place in composition, so coroutines launched from field
        // callbacks, including any hand-off still waiting out its delay, are cancelled when the
        // form leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Each requester is remembered so the same instance survives recomposition; each of the
        // seven is attached to one field through focusRequester and handed to the callback of the
        // field above it.
        val postalCodeFocusRequester = remember { FocusRequester() }
        val typeOfHomeFocusRequester = remember { FocusRequester() }
        val homeSizeFocusRequester = remember { FocusRequester() }
        val yearBuiltFocusRequester = remember { FocusRequester() }
        val numberOfOccupantsFocusRequester = remember { FocusRequester() }
        val occupancyTypeFocusRequester = remember { FocusRequester() }
        val basementTypeFocusRequester = remember { FocusRequester() }

        // Null shows as an empty string, every keystroke is forwarded unfiltered to
        // onPostalCodeEntered, and the field is disabled when postalCodeIsEditable is false.
        // onFocusChanged reacts to any unfocused state, so onPostalCodeFocusLost can also run when
        // the focus state is first reported, not only after the user leaves the field.
        SenseTextFieldM3(
            value = postalCode.orEmpty(),
            onValueChange = onPostalCodeEntered,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .focusRequester(postalCodeFocusRequester)
                .onFocusChanged { if (!it.isFocused) onPostalCodeFocusLost() },
            labelText = stringResource(R.string.postal_code),
            helperText = postalCodeHelperText,
            onKeyboardDone = {
                coroutineScope.launch {
                    // Pressing Done hands off to the home type dropdown: the helper gets the
                    // keyboard controller, the delay, and the home type state with its requester.
                    HomeTypeFocusAfterDelay(
                        keyboardController = keyboardController,
                        autoFocusDelay = autoFocusDelay,
                        homeTypeState = homeTypeState,
                        typeOfHomeFocusRequester = typeOfHomeFocusRequester
                    )
                }
            },
            isError = postalCodeIsError,
            enabled = postalCodeIsEditable,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        // Focus the empty postal code field and open the keyboard once the screen is shown
        LaunchedEffect(postalCodeFocusRequester) {
            // The effect key is a remembered requester that never changes, so this block runs once
            // per entry into composition and checks postalCode as it was then; typing later does
            // not rerun it. Example: the previews pass a non-blank code, so nothing happens there,
            // while null or only spaces in an editable field leads to a request 100 ms after first
            // composition.
            if (postalCodeIsEditable && postalCode.isNullOrBlank()) {
                // If the form leaves composition during this wait, the effect is cancelled and no
                // focus request is made.
                delay(autoFocusDelay)
                postalCodeFocusRequester.requestFocus()
                keyboardController?.show()
            }
        }

        // The chosen option is not written to homeTypeState here; it goes with homeTypeState to
        // the helper, which also receives the home size state and requester for the next step.
        SenseDropdownFieldM3(
            selectedOption = homeTypeState.selectedOption,
            options = homeTypeState.options,
            onOptionSelected = { option ->
                coroutineScope.launch {
                    HomeSizeFocusAfterDelay(
                        homeTypeState = homeTypeState,
                        option = option,
                        autoFocusDelay = autoFocusDelay,
                        homeSizeState = homeSizeState,
                        homeSizeFocusRequester = homeSizeFocusRequester
                    )
                }
            },
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(typeOfHomeFocusRequester),
            label = stringResource(id = R.string.type_of_home)
        )

        // Same hand-off one step down: a home size choice goes to the helper together with the
        // year built state and its requester.
        SenseDropdownFieldM3(
            selectedOption = homeSizeState.selectedOption,
            options = homeSizeState.options,
            onOptionSelected = { option ->
                coroutineScope.launch {
                    YearBuiltFocusAfterDelay(
                        homeSizeState = homeSizeState,
                        option = option,
                        autoFocusDelay = autoFocusDelay,
                        yearBuiltState = yearBuiltState,
                        yearBuiltFocusRequester = yearBuiltFocusRequester
                    )
                }
            },
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(homeSizeFocusRequester),
            label = stringResource(id = R.string.home_size)
        )

        // Read during composition for the number-of-occupants hand-off, the only helper here that
        // takes a context.
        val context = LocalContext.current
        SenseDropdownFieldM3(
            selectedOption = yearBuiltState.selectedOption,
            options = yearBuiltState.options,
            onOptionSelected = { option ->
                coroutineScope.launch {
                    NumberOfOccupantsFocusAfterDelay(
                        yearBuiltState = yearBuiltState,
                        option = option,
                        autoFocusDelay = autoFocusDelay,
                        numberOfOccupantsState = numberOfOccupantsState,
                        context = context,
                        numberOfOccupantsFocusRequester = numberOfOccupantsFocusRequester
                    )
                }
            },
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(yearBuiltFocusRequester),
            label = stringResource(id = R.string.year_built)
        )

        // Occupant options are FormattedKey rather than DisplayedEnum, so each label comes from
        // OccupantsDisplayText, with a null result shown as an empty string.
        SenseDropdownFieldM3(
            selectedOption = numberOfOccupantsState.selectedOption,
            options = numberOfOccupantsState.options,
            onOptionSelected = { key ->
                coroutineScope.launch {
                    OccupancyTypeFocusAfterDelay(
                        numberOfOccupantsState = numberOfOccupantsState,
                        option = key,
                        autoFocusDelay = autoFocusDelay,
                        occupancyTypeState = occupancyTypeState,
                        occupancyTypeFocusRequester = occupancyTypeFocusRequester
                    )
                }
            },
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(numberOfOccupantsFocusRequester),
            label = stringResource(id = R.string.number_of_occupants),
            displayOption = { OccupantsDisplayText(it).orEmpty() },
        )

        // An occupancy choice hands off to the basement type state and its requester.
        SenseDropdownFieldM3(
            selectedOption = occupancyTypeState.selectedOption,
            options = occupancyTypeState.options,
            onOptionSelected = { option ->
                coroutineScope.launch {
                    BasementTypeFocusAfterDelay(
                        occupancyTypeState = occupancyTypeState,
                        option = option,
                        autoFocusDelay = autoFocusDelay,
                        basementTypeState = basementTypeState,
                        basementTypeFocusRequester = basementTypeFocusRequester
                    )
                }
            },
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(occupancyTypeFocusRequester),
            label = stringResource(id = R.string.occupancy_type)
        )

        // Last field in the chain, so it has no hand-off: it takes the whole basementTypeState
        // instead of a separate selected option, option list and onOptionSelected.
        SenseDropdownFieldM3(
            dropdownState = basementTypeState,
            modifier = Modifier
                .padding(top = fieldSpacing)
                .focusRequester(basementTypeFocusRequester),
            label = stringResource(id = R.string.basement_type),
        )
    }
}

/**
 * HomeInfoScreen for Myhome survey
 *
 * Compiled of multiple instances of [SenseDropdownFieldM3], a [SenseTextFieldM3], and the components in [FlowScreenButtonBar]
 */
@Composable
fun HomeInfoScreen(
    enableContinueBtn: Boolean,
    postalCode: String?,
    postalCodeHelperText: String?,
    postalCodeIsError: Boolean,
    homeTypeState: DropdownState<DisplayedEnum>,
    homeSizeState: DropdownState<DisplayedEnum>,
    yearBuiltState: DropdownState<DisplayedEnum>,
    numberOfOccupantsState: DropdownState<FormattedKey>,
    occupancyTypeState: DropdownState<DisplayedEnum>,
    basementTypeState: DropdownState<DisplayedEnum>,
    onPostalCodeEntered: (String) -> Unit,
    modifier: Modifier = Modifier,
    fieldSpacing: Dp = 12.dp,
    postalCodeIsEditable: Boolean = true,
    onNavClicked: () -> Unit = {},
    onContinueClick: () -> Unit = {},
    onPostalCodeFocusLost: () -> Unit = {}
) {
    // The continue button's enabled flag and both actions come straight from the parameters, and
    // the bar content is capped at defaultMinWidth, the same width the form column is given.
    FlowScreenButtonBar(
        primaryText = stringResource(R.string.continue_str),
        isPrimaryEnabled = enableContinueBtn,
        primaryAction = onContinueClick,
        onNavActionClicked = onNavClicked,
        contentMaxWidth = defaultMinWidth,
        content = {
            Column(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.tell_us_about_your_home),
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 28.dp)
                        .fillMaxWidth(),
                    style = SenseMaterialTheme.typography.header.h1
                )
                // The form gets a fresh fillMaxSize modifier; the screen's own modifier is applied
                // to the outer column instead.
                HomeInfoContent(
                    postalCode = postalCode,
                    postalCodeHelperText = postalCodeHelperText,
                    postalCodeIsError = postalCodeIsError,
                    homeTypeState = homeTypeState,
                    homeSizeState = homeSizeState,
                    yearBuiltState = yearBuiltState,
                    numberOfOccupantsState = numberOfOccupantsState,
                    occupancyTypeState = occupancyTypeState,
                    basementTypeState = basementTypeState,
                    onPostalCodeEntered = onPostalCodeEntered,
                    fieldSpacing = fieldSpacing,
                    postalCodeIsEditable = postalCodeIsEditable,
                    onPostalCodeFocusLost = onPostalCodeFocusLost,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    )
}

/**
 * All six dropdowns are empty (no options, nothing selected, no-op callbacks) and the postal code
 * is non-blank, so the preview shows empty dropdowns and the auto-focus effect stays idle.
 */
@Preview(showBackground = true)
@Composable
private fun HomeInfoScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        HomeInfoScreen(
            enableContinueBtn = true,
            postalCode = "55363",
            postalCodeHelperText = null,
            postalCodeIsError = false,
            homeTypeState = DropdownState(emptyList(), null) {},
            homeSizeState = DropdownState(emptyList(), null) {},
            yearBuiltState = DropdownState(emptyList(), null) {},
            numberOfOccupantsState = DropdownState(emptyList(), null) {},
            occupancyTypeState = DropdownState(emptyList(), null) {},
            basementTypeState = DropdownState(emptyList(), null) {},
            onPostalCodeEntered = {},
        )
    }
}

/**
 * MyHomeScreen
 *
 * Compiled of multiple instances of [SenseDropdownFieldM3], a [SenseTextFieldM3], and a SenseNavBar
 */
@Composable
fun MyHomeScreen(
    enableSaveBtn: Boolean,
    postalCode: String?,
    postalCodeHelperText: String?,
    postalCodeIsError: Boolean,
    homeTypeState: DropdownState<DisplayedEnum>,
    homeSizeState: DropdownState<DisplayedEnum>,
    yearBuiltState: DropdownState<DisplayedEnum>,
    numberOfOccupantsState: DropdownState<FormattedKey>,
    occupancyTypeState: DropdownState<DisplayedEnum>,
    basementTypeState: DropdownState<DisplayedEnum>,
    onPostalCodeEntered: (String) -> Unit,
    surveyCTAState: SurveyCTAState,
    modifier: Modifier = Modifier,
    enableSaveBtnColor: Color = SenseMaterialTheme.semanticColors.text.accentedText,
    fieldSpacing: Dp = 12.dp,
    postalCodeIsEditable: Boolean = true,
    onNavClicked: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSurveyCTAClick: () -> Unit = {},
    onPostalCodeFocusLost: () -> Unit = {}
) {
    // The navigation slot gets the cancel content and the action slot gets the save content with
    // its color and enabled flag; both helpers return a composable function that is invoked in
    // place, hence the trailing parentheses.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.my_home),
                navigation = { CancelNavButtonContent(onNavClicked)() },
                action = {
                    SaveNavButtonContent(
                        enableSaveBtnColor,
                        onSaveClick,
                        enableSaveBtn
                    )()
                }
            )
        },
        containerColor = SenseMaterialTheme.semanticColors.background.groupedBackground,
        senseGridSize = SenseGridSize.SenseGrid0,
    ) {
        // One 20 dp value sets the column's vertical padding, the card's bottom and side padding,
        // and the form's inner padding.
        val padding = 20.dp
        // The caller's modifier goes on this scrolling column; padding comes after verticalScroll,
        // so it sits inside the scrolled content and scrolls with it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any state other than DoNotShow shows the card, and only Partial marks it as
            // partially completed; every other shown value renders it as not partially completed.
            if (surveyCTAState != SurveyCTAState.DoNotShow) {
                SurveyCTACard(
                    isPartiallyCompleted = surveyCTAState == SurveyCTAState.Partial,
                    modifier = Modifier.padding(
                        bottom = padding,
                        start = padding,
                        end = padding
                    ),
                    onClick = onSurveyCTAClick
                )
            }
            // background comes before padding in the chain, so the grouped container color fills
            // the padding area as well as the area behind the fields.
            HomeInfoContent(
                postalCode = postalCode,
                postalCodeHelperText = postalCodeHelperText,
                postalCodeIsError = postalCodeIsError,
                homeTypeState = homeTypeState,
                homeSizeState = homeSizeState,
                yearBuiltState = yearBuiltState,
                numberOfOccupantsState = numberOfOccupantsState,
                occupancyTypeState = occupancyTypeState,
                basementTypeState = basementTypeState,
                onPostalCodeEntered = onPostalCodeEntered,
                fieldSpacing = fieldSpacing,
                postalCodeIsEditable = postalCodeIsEditable,
                onPostalCodeFocusLost = onPostalCodeFocusLost,
                modifier = Modifier
                    .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
                    .padding(padding)
            )
        }
    }
}

/**
 * Uses the same empty dropdown setup as the survey preview, with the prompt card shown in its
 * partially completed form.
 */
@Preview(showBackground = true)
@Composable
private fun MyHomeScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        MyHomeScreen(
            enableSaveBtn = true,
            postalCode = "55363",
            postalCodeHelperText = null,
            postalCodeIsError = false,
            homeTypeState = DropdownState(emptyList(), null) {},
            homeSizeState = DropdownState(emptyList(), null) {},
            yearBuiltState = DropdownState(emptyList(), null) {},
            numberOfOccupantsState = DropdownState(emptyList(), null) {},
            occupancyTypeState = DropdownState(emptyList(), null) {},
            basementTypeState = DropdownState(emptyList(), null) {},
            onPostalCodeEntered = {},
            surveyCTAState = SurveyCTAState.Partial
        )
    }
}
