package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.components.IconButtonNoMinSize
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

/**
 * Wrapper for a [SenseLabelValueField].
 *
 * Provides a label for the [label] field and any view to the right as the user modifiable field.
 *
 * @param label The label text to show for the field.
 * @param modifier [Modifier] for styling the field.
 * @param valueField The actual view used for displaying and receiving the value of the field.
 */
@Composable
fun SenseLabelValueField(
    label: String,
    modifier: Modifier = Modifier,
    valueField: @Composable RowScope.() -> Unit
) {
    // Background comes before padding in the chain, so the container colour also fills the 15dp
    // and 12dp padded area. The minimum height of 50dp applies even when the label is short.
    Row(
        modifier = modifier
            .sizeIn(minHeight = 50.dp)
            .fillMaxWidth()
            .background(color = SenseTheme.colors.containerBackground)
            .padding(
                horizontal = 15.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IntrinsicSize.Min followed by fillMaxHeight makes this row as tall as its tallest
        // child's minimum intrinsic height, so the children have a bounded height to fill. Top
        // alignment applies only to children that are not aligned by baseline.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The label and the value box each take weight 1f, so after the 10dp spacer they split
            // the width evenly. A long label wraps to at most two lines and then ellipsises
            // instead of pushing into the value.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline(),
                style = SenseTheme.typography.paragraph.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // CenterEnd keeps the value content against the right edge of its half, whatever its
            // own width.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd,

            ) {
                valueField(this@Row)
            }
        }
    }
}

/**
 * Wrapper for the [SenseValueFieldNumber].
 *
 * Provides a label for the [label] field and any view to the right as the user modifiable field.
 *
 * @param label The label text to show for the field.
 * @param value The display value of the field.
 * @param onValueChange Handle user interaction with the field.
 * @param modifier Modify position and style.
 * @param unit Optional unit label (eg °C).
 * @param isUnitSuffix Should the unit be appended to the [value].
 * @param enabled Is the field enabled for user interaction.
 * @param readOnly Prevent the field from being interacted with by the user.
 * @param isError Indicate if the field is in an error state.
 * @param keyboardOptions Configure the keyboard for user input.
 * @param keyboardActions Configure handlers for user keyboard interaction.
 * @param inputType Configure what kind of number is accepted.
 * @param singleLine Configure if scrolling is required by the field.
 * @param maxLines Set an upper bound on how many visible lines to allow.
 * @param interactionSource Source of interactions with this field.
 */
@Composable
fun SenseLabelValueFieldNumber(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    unit: String? = null,
    isUnitSuffix: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions(),
    inputType: SenseValueFieldNumberInputType = SenseValueFieldNumberInputType.Double,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    SenseLabelValueField(
        label = label,
        valueField = {
            // Override the theme typography used by the Material text field in this field only.
            MaterialTheme(
                typography = Typography(
                    subtitle1 = SenseTheme.typography.field.placeholder,
                    caption = SenseTheme.typography.field.label
                )
            ) {
                // The caller's modifier is applied to the input inside the value area, not to the
                // labelled row. The wrapper row always uses its default Modifier.
                SenseLabelValueFieldNumberContent(
                    unit = unit,
                    isUnitSuffix = isUnitSuffix,
                    scope = this,
                    modifier = modifier,
                    value = value,
                    enabled = enabled,
                    readOnly = readOnly,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    inputType = inputType,
                    onValueChange = onValueChange,
                    isError = isError
                )()
            }
        }
    )
}

/**
 * Wrapper for the [SenseValueFieldDropdown].
 *
 * Provides a label for the [label] field and any view to the right as the user modifiable field.
 *
 * @param label The label text to show for the field.
 * @param currentValue The current value to display.
 * @param values List of options for the dropdownmenu.
 * @param onValueSelected Callback when the user has made a selection from the dropdown options.
 * @param modifier [Modifier] for styling the field.
 */
@Composable
fun <T> SenseLabelValueFieldDropdown(
    label: String,
    currentValue: String?,
    values: List<T>,
    onValueSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The expanded flag starts false (closed). rememberSaveable keeps it across configuration
    // changes.
    val state = rememberSaveable { mutableStateOf(false) }
    val notSet = stringResource(id = R.string.not_set)
    // Keyed on the state holder, this keeps the same lambda instance across recompositions.
    // Tapping anywhere on the row flips the menu open or closed, with no ripple.
    val toggle = remember(state) { { state.value = !state.value } }

    SenseLabelValueField(
        label = label,
        modifier = modifier.clickableWithoutRipple(onClick = toggle),
        valueField = {
            Box(
                modifier = Modifier
                    .alignByBaseline(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null value shows the localised "not set" text. Weight 1f gives the text
                    // the width left over after the icon, so the icon is never squeezed out.
                    Text(
                        text = currentValue ?: notSet,
                        style = SenseTheme.typography.paragraph.primary.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier
                            .weight(1f)
                    )
                    // The icon button has its own handler, built once per state holder, and reads
                    // the same expanded flag as the row.
                    val onIconClick = remember(state) { DropdownToggleExpanded(state) }
                    IconButtonNoMinSize(
                        onClick = onIconClick,
                        modifier = Modifier.padding(start = 8.dp),
                    ) {
                        DropdownArrowIcon(state)()
                    }
                }
                // The surface colour is overridden only for this menu, so it matches the field's
                // container background.
                MaterialTheme(colors = MaterialTheme.colors.copy(surface = SenseTheme.colors.containerBackground)) {
                    // The menu receives "-" as its not-set text, which is different from the
                    // localised text shown in the field.
                    DropdownProvidedContent(
                        expanded = state,
                        values = values,
                        onValueSelected = { @Suppress("UNCHECKED_CAST") onValueSelected(it as T) },
                        nullDropdownValue = "-"
                    )()
                }
            }
        }
    )
}

@Preview
@Composable
private fun SenseValueFieldNumber_Preview() {
    SenseThemePreviewDefaults {
        senseValueFieldNumberPreviewContent()
    }
}

@Preview
@Composable
private fun SenseValueFieldDropdown_Preview() {
    SenseThemePreviewDefaults {
        senseValueFieldDropdownPreviewContent()
    }
}

@Composable
private fun senseValueFieldNumberPreviewContent() {
    var value by remember { mutableStateOf(TextFieldValue("21.5")) }
    SenseLabelValueFieldNumber(
        label = "Temperature",
        value = value,
        onValueChange = { value = it },
        unit = "\u00B0C",
    )
}

@Composable
private fun senseValueFieldDropdownPreviewContent() {
    var selected by remember { mutableStateOf<String?>(null) }
    SenseLabelValueFieldDropdown(
        label = "Heating type",
        currentValue = selected,
        values = listOf(null, "Gas", "Electric"),
        onValueSelected = { selected = it },
    )
}
