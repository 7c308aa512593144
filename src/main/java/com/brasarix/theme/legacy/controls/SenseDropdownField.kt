@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R
import com.brasarix.theme.legacy.compose.SenseRippleTheme
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * A text field with a dropdown menu that can be used to select a single value.
 *
 * @param label The label of the text field.
 * @param currentValue The current value displayed in the text field.
 * @param values The list of values that can be selected from the dropdown menu.
 * @param onValueSelected The callback invoked when a value is selected from the dropdown menu.
 * @param modifier The modifier to be applied to the dropdown box.
 * @param singleLine Whether the text field should be restricted to a single line.
 * @param buildValue The composable lambda that builds the content of the dropdown menu item for each value.
 */
@ExperimentalMaterialApi
@Composable
fun <T> SenseDropdownField(
    label: String,
    currentValue: String,
    values: List<T>,
    onValueSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    buildValue: @Composable (T) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = modifier
            .padding(vertical = 10.dp)
            .fillMaxWidth()
    ) {
        // Read-only with an ignored change callback: the shown text changes only when the caller
        // passes a new currentValue, typically from onValueSelected.
        SenseTextField(
            currentValue,
            onValueChange = {},
            readOnly = true,
            label = label,
            trailingIcon = { TrailingIcon(expanded = expanded) },
            singleLine = singleLine,
            modifier = Modifier.fillMaxWidth()
        )

        // ExposedDropdownMenu paints its background from colors.surface, so surface is overridden
        // here for the menu only, leaving the text field's colours untouched.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = SenseTheme.colors.containerBackground,
            )
        ) {
            // With no elevation overlay, the menu background stays exactly containerBackground in
            // dark themes instead of being tinted by elevation.
            CompositionLocalProvider(
                LocalRippleTheme provides SenseRippleTheme,
                LocalElevationOverlay provides null
            ) {
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // An empty list still opens a menu, just with no items.
                    values.forEach { value ->
                        DropdownMenuItem(
                            onClick = {
                                onValueSelected(value)
                                expanded = false
                            }
                        ) {
                            // Gives buildValue's text the field's input style, so items match the
                            // text field.
                            ProvideTextStyle(value = SenseTheme.typography.field.input) {
                                buildValue(value)
                            }
                        }
                    }
                }
            }
        }
    }
}


@ExperimentalMaterialApi
@Composable
fun TrailingIcon(expanded: Boolean, onIconClick: () -> Unit = { /* Do nothing */ }) {
    val trailingIconDescription = "Trailing icon for exposed dropdown menu"
    // Clearing semantics removes the button and its icon from the accessibility tree, so the
    // content description is never announced and the default no-op click is never offered. Opening
    // and closing is left to the box's onExpandedChange.
    IconButton(onClick = onIconClick, Modifier.clearAndSetSemantics { }) {
        // The chevron points down at rest and turns 180 degrees to point up while open. 360
        // degrees draws the same as 0.
        Icon(
            painter = painterResource(id = R.drawable.icons_other_chevron_down),
            contentDescription = trailingIconDescription,
            tint = SenseTheme.typography.field.label.color,
            modifier = Modifier.rotate(if (expanded) 180.0f else 360.0f)
        )
    }
}

@Preview
@Composable
private fun SenseDropdownField_Preview() {
    SenseThemePreviewDefaults {
        SenseDropdownField(
            label = "Label",
            currentValue = "Current value",
            values = listOf("Value 1", "Value 2", "Value 3"),
            singleLine = true,
            modifier = Modifier,
            onValueSelected = {}
        ) {
            Text(text = it)
        }
    }
}
