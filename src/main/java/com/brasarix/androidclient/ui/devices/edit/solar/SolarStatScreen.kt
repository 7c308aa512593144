/*
 * Renders an edit screen for one numeric solar value: a nav bar with Cancel and Save, over a
 * scrolling column holding a description paragraph and a single labeled number field. The screen
 * keeps no state of its own; the caller supplies the field value and the save-enabled flag, and
 * receives each edit through onStatValueChange. The preview shows one way a caller can hold that
 * state and turn Save on or off.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLabelValueFieldNumber
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseValueFieldNumberInputType

/**
 * The keyboard defaults to the number layout and the input type to Double. The focus requester
 * defaults to one remembered inside this call, which the caller cannot reach, so a caller that
 * wants to move focus to the field must pass its own.
 */
@Composable
fun SolarStatScreen(
    title: String,
    description: String,
    saveEnabled: Boolean,
    statLabel: String,
    statValue: TextFieldValue,
    statUnit: String,
    isStatUnitSuffix: Boolean,
    onStatValueChange: (TextFieldValue) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    inputType: SenseValueFieldNumberInputType = SenseValueFieldNumberInputType.Double,
    textFieldFocusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Save is enabled only through saveEnabled, while Cancel is always enabled; both clicks are
    // passed straight to the caller's handlers. The content padding is applied before the
    // background and scroll, so the column sits inside the scaffold's insets and scrolls when its
    // content is taller than the screen.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = title,
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(id = R.string.cancel),
                        onClick = onCancelClick
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(id = R.string.save),
                        onClick = onSaveClick,
                        enabled = saveEnabled
                    )
                }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .background(color = SenseTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
                style = SenseTheme.typography.paragraph.tertiary
            )
            // Shows statValue and hands every change back unchanged, so the field only updates
            // when the caller feeds the new value back in; the unit goes after the number when
            // isStatUnitSuffix is true.
            SenseLabelValueFieldNumber(
                label = statLabel,
                value = statValue,
                onValueChange = onStatValueChange,
                modifier = Modifier
                    .focusRequester(textFieldFocusRequester),
                unit = statUnit,
                isUnitSuffix = isStatUnitSuffix,
                keyboardOptions = keyboardOptions,
                inputType = inputType
            )
        }
    }
}

@Preview(
    showBackground = true,
    device = Devices.NEXUS_5
)
@Composable
private fun SolarStatScreen_Preview() {
    var saveEnabled by remember { mutableStateOf(false) }
    var statValue by remember { mutableStateOf(TextFieldValue("16")) }

    // Holds the value from this composition; because the handler is rebuilt with remember(value),
    // each edit is compared with the text just before it rather than with the starting text.
    val value = statValue
    SenseThemePreviewDefaults {
        val onStatValueChange = remember(value) {
            { textFieldValue: TextFieldValue ->
                statValue = textFieldValue
                // From "16", typing "160" compares "160" with "16" and enables Save. Deleting back
                // to "16" compares with "160" and keeps Save on. A cursor-only move leaves the
                // text equal and turns Save off.
                saveEnabled = textFieldValue.text != value.text
            }
        }

        // Fills the screen with sell-back rate strings and a suffixed cent sign; Cancel and Save
        // do nothing here.
        SolarStatScreen(
            title = stringResource(id = R.string.sell_back_rate),
            description = stringResource(id = R.string.sell_back_rate_to_grid),
            saveEnabled = saveEnabled,
            statLabel = stringResource(id = R.string.cents_kwh),
            statValue = statValue,
            statUnit = stringResource(id = R.string.cent_sign),
            isStatUnitSuffix = true,
            onStatValueChange = onStatValueChange,
            onCancelClick = {},
            onSaveClick = {}
        )
    }
}
