/*
 * A stateless Compose screen where the user enters their electricity cost in cents per kWh. All
 * state arrives as parameters and every user action leaves through callbacks, so the caller owns
 * the text value, the loading flag and whether save is enabled. The nav bar holds cancel and save,
 * and save can only be clicked while saveEnabled is true. The body is one scrolling column with,
 * in order, a loading indicator, a prompt, the numeric field, a linked description, optional
 * national and state averages and a closing note.
 */
package com.brasarix.electricityinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLabelValueFieldNumber
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.util.LinkArg
import com.brasarix.theme.util.SenseUrlSpan

/**
 * State is hoisted: centsValue is shown exactly as given and edits go only to onCentsValueChange,
 * so the field changes only when the caller passes the new value back in. The modifier parameter
 * is applied to the content column, not to the scaffold.
 */
@Composable
fun SetElectricityCostScreen(
    isLoading: Boolean,
    nationalAbr: String?,
    nationalAvg: Double?,
    stateAbr: String?,
    stateAvg: Double?,
    saveEnabled: Boolean,
    centsValue: TextFieldValue,
    onCentsValueChange: (TextFieldValue) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding the scaffold hands to its content is applied first, so the column and its
    // background start below the nav bar. fillMaxSize comes before verticalScroll, so content
    // taller than the screen scrolls instead of being clipped.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                navigation = { SenseNavBarNavButton(text = stringResource(R.string.cancel), onClick = onCancelClick) },
                title = stringResource(id = R.string.default_cost),
                action = {
                    SenseNavBarActionButton(text = stringResource(R.string.save), onClick = onSaveClick, enabled = saveEnabled)
                }
            )
        }
    ) { padding ->
        Column(
            modifier = modifier
                .padding(padding)
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bubbles are added above the form instead of replacing it, so the field and texts
            // stay visible and editable while loading.
            if (isLoading) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    SenseLoadingBubbles(modifier = Modifier.padding(top = 5.dp), height = 15.dp)
                }
            }
            // The prompt, description and note all use the same paragraph style with 15dp side
            // padding, which keeps them aligned as one block.
            Text(
                stringResource(R.string.what_is_your_electricity_cost),
                modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 18.dp),
                style = SenseTheme.typography.paragraph.tertiary
            )
            SenseLabelValueFieldNumber(
                label = stringResource(R.string.cents_kwh),
                value = centsValue,
                onValueChange = onCentsValueChange,
                unit = stringResource(id = R.string.cent_sign_space),
                singleLine = true,
            )
            // Each LinkArg pairs the visible link text with its URL. The array is spread into the
            // linkArgs vararg.
            SenseUrlSpan(
                formatText = stringResource(R.string.electricity_cost_desc_3),
                textStyle = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 18.dp, bottom = 18.dp),
                linkTextColor = SenseTheme.colors.primaryLink,
                linkArgs = *arrayOf(LinkArg(stringResource(R.string.choose_energy_link_text), stringResource(R.string.url_choose_energy)))
            )
            // Both values are composition locals and are read here inside composition. The context
            // is passed to the strings helpers that format the averages.
            val strings = LocalSenseStrings.current
            val context = LocalContext.current
            // An average line appears only when both its abbreviation and its value are non-null.
            // For example, a national abbreviation with a null average shows no national line at
            // all.
            if (nationalAbr != null && nationalAvg != null) {
                Text(
                    strings.nationalAvg(context, nationalAbr, nationalAvg),
                    modifier = Modifier.padding(horizontal = 15.dp),
                    style = SenseTheme.typography.paragraph.tertiary
                )
            }
            // The state line adds 4dp of top padding to separate it from the national line. This
            // gap still applies when the national line is hidden.
            if (stateAbr != null && stateAvg != null) {
                Text(
                    strings.stateAvg(context, stateAbr, stateAvg),
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 4.dp),
                    style = SenseTheme.typography.paragraph.tertiary
                )
            }
            // copy changes only the colour to accentedText and keeps the rest of the tertiary
            // paragraph style.
            Text(
                stringResource(R.string.electricity_cost_cycle_start_note),
                modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 18.dp, bottom = 10.dp),
                style = SenseTheme.typography.paragraph.tertiary.copy(color = SenseTheme.colors.accentedText)
            )
        }
    }
}

@Preview
@Composable
fun SetElectricityCostScreen_Preview() {
    SenseThemePreviewDefaults {
    }
}
