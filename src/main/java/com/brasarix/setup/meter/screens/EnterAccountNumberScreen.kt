/*
 * Shows a screen where the user types a numeric account number of a fixed length and passes it to
 * the caller. The typed text is kept to digits only and survives recreation. The continue button
 * and the keyboard's Done key both call onContinueClicked, but only when the length equals
 * accountNumberLength. A one-time effect focuses the field and scrolls to the bottom after a
 * pause. Back and help taps go straight to the caller's callbacks.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.senseNavBarM3Colors
import com.brasarix.theme.components.SenseScaffoldButtonBar
import com.brasarix.theme.components.SenseTextFieldM3
import kotlinx.coroutines.delay
import com.brasarix.strings.R

@Composable
fun EnterAccountNumberScreen(
    onBackClicked: () -> Unit,
    onContinueClicked: (accountNumber: String) -> Unit,
    onHelpMeFindThis: () -> Unit,
    accountNumberLength: Int,
) {
    // Saveable state keeps the entered digits across configuration changes. It starts empty, so
    // continue stays disabled unless accountNumberLength is 0.
    var accountNumber: String by rememberSaveable {
        mutableStateOf("")
    }
    // Remembered so the same requester stays attached to the text field across recompositions,
    // which requestFocus needs.
    val focusRequester = remember { FocusRequester() }
    // Shared with the scaffold so the launched effect can scroll the scaffold's content.
    val scrollState = rememberScrollState()
    SenseScaffoldButtonBar(
        topBar = {
            SenseNavBarM3(
                action = SenseNavBarAction.BACK,
                onActionClicked = onBackClicked,
                colors = senseNavBarM3Colors(
                    containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
                ),
            )
        },
        primaryText = stringResource(id = R.string.continue_str),
        isPrimaryEnabled = accountNumber.length == accountNumberLength,
        primaryAction = {
            onContinueClicked(accountNumber)
        },
        alternateText = stringResource(id = R.string.help_me_find_this),
        alternateAction = onHelpMeFindThis,
        scrollState = scrollState,
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
    ) {
        // Wait briefly, then focus the field and scroll to the end
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once when the screen enters composition, not on each
            // keystroke. It is cancelled if the screen leaves before the delay ends.
            delay(timeMillis = 800)
            focusRequester.requestFocus()
            // scrollTo clamps to the maximum scroll value, so passing Int.MAX_VALUE lands at the
            // bottom.
            scrollState.scrollTo(Int.MAX_VALUE)
        }

        Headline(
            text = stringResource(id = R.string.enter_account_number_headline),
            subText = stringResource(
                id = R.string.enter_account_number_description,
                accountNumberLength,
            ),
            modifier = Modifier.padding(bottom = 12.dp),
        )
        // Non-digits are dropped on every change; pasting "12-34 56" stores "123456". Length is
        // not capped, so extra digits just keep continue disabled.
        SenseTextFieldM3(
            value = accountNumber,
            onValueChange = { value: String ->
                accountNumber = value.filter { it.isDigit() }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            labelText = "Account number",
            onKeyboardDone = {
                if (accountNumber.length == accountNumberLength) {
                    // Uses the same length check as isPrimaryEnabled, so Done with 7 of 8 digits
                    // does nothing.
                    onContinueClicked(accountNumber)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        )
    }
}

@Preview
@Composable
private fun EnterAccountNumberScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Uses length 8, so the button is enabled only after eight digits.
        EnterAccountNumberScreen(
            onBackClicked = {},
            onContinueClicked = {},
            onHelpMeFindThis = {},
            accountNumberLength = 8,
        )
    }
}
