package com.brasarix.theme.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import com.brasarix.theme.util.defaultMinWidth
import com.brasarix.compose.utils.conditional
import com.brasarix.strings.R
import com.brasarix.theme.MaterialThemeDefaultTypography
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Use [SenseDropdownFieldM3] to display a field for selecting a single option from a drop-down list.
 *
 * This overload expects a [DropdownState] holding the selected option, the options and the selection callback.
 *
 * @param dropdownState the [DropdownState] for this field
 * @param modifier the [Modifier] to be applied to this layout node
 * @param label the optional label of the field
 * @param displayOption an optional [Composable] function that is used to display the selected option. By Default it
 * is option.toString()
 * @param displayNullOption an optional [Composable] function that is used to display a null or unselected option.
 * By Default it is '-'
 * @param isEnabled a boolean value to enable/disable the field. The default is true
 * @param defaultToMinWidth a boolean value to define the minimum width of the field
 *
 * [DropdownState]
 */
@Composable
fun <T : Any> SenseDropdownFieldM3(
    dropdownState: DropdownState<T>,
    modifier: Modifier = Modifier,
    label: String? = null,
    displayOption: @Composable (option: T) -> String = { option -> "$option" },
    displayNullOption: @Composable () -> String = { stringResource(id = R.string.hyphen) },
    isEnabled: Boolean = true,
    isError: Boolean = false,
    defaultToMinWidth: Boolean = true,
    internalTextFieldModifier: Modifier = Modifier,
) = SenseDropdownFieldM3(
    selectedOption = dropdownState.selectedOption,
    options = dropdownState.options,
    onOptionSelected = dropdownState.onOptionSelected,
    modifier = modifier,
    label = label,
    displayOption = displayOption,
    displayNullOption = displayNullOption,
    isEnabled = isEnabled,
    isError = isError,
    defaultToMinWidth = defaultToMinWidth,
    internalTextFieldModifier = internalTextFieldModifier,
)

/**
 * Opt-in is needed because ExposedDropdownMenuBox and menuAnchor are experimental Material 3 APIs.
 */
@OptIn(
    ExperimentalMaterial3Api::class
)
/**
 * This overload takes the values directly and is the only one that accepts helperText. With
 * defaultToMinWidth false, the text field fills the available width instead of the box getting the
 * minimum-width modifier.
 */
@Composable
fun <T> SenseDropdownFieldM3(
    selectedOption: T?,
    options: List<T>,
    onOptionSelected: (option: T) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    helperText: String? = null,
    displayOption: @Composable (option: T) -> String = { option -> "$option" },
    displayNullOption: @Composable () -> String = { stringResource(id = R.string.hyphen) },
    isEnabled: Boolean = true,
    isError: Boolean = false,
    defaultToMinWidth: Boolean = true,
    internalTextFieldModifier: Modifier = Modifier,
) {
    // The menu starts collapsed again whenever the enabled flag changes
    val expandedState = remember(isEnabled) { mutableStateOf(false) }

    MaterialThemeDefaultTypography {
        // The menu opens only while both the state flag and isEnabled are true, so a field
        // disabled while open hides its menu at once.
        ExposedDropdownMenuBox(
            expanded = expandedState.value && isEnabled,
            onExpandedChange = remember<(Boolean) -> Unit>(expandedState, isEnabled) {
                { expanded: Boolean ->
                    if (isEnabled) {
                        // Expand requests are dropped while disabled, so tapping a disabled field
                        // never sets the flag.
                        expandedState.value = expanded
                    }
                }
            },
            modifier = modifier.conditional(defaultToMinWidth, Modifier::exposedMenuMinWidth),
        ) {
            // Read-only with a no-op onValueChange, so the text only mirrors the selection:
            // displayOption for a value, displayNullOption when nothing is selected.
            OutlinedTextField(
                value = selectedOption?.let { displayOption(it) } ?: displayNullOption(),
                onValueChange = {},
                modifier = internalTextFieldModifier
                    .menuAnchor()
                    .then(if (defaultToMinWidth) Modifier else Modifier.fillMaxWidth()),
                enabled = isEnabled,
                readOnly = true,
                label = label?.let { { Text(text = it) } },
                supportingText = helperText?.let { { Text(text = it) } },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value && isEnabled)
                },
                isError = isError,
            )
            // Dismissal clears the flag whatever isEnabled is, so the menu starts closed when next
            // opened.
            ExposedDropdownMenu(
                expanded = expandedState.value && isEnabled,
                onDismissRequest = { expandedState.value = false },
            ) {
                // An empty options list opens an empty menu. A click reports the option first,
                // then collapses the menu.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = displayOption(option)) },
                        onClick = {
                            onOptionSelected(option)
                            expandedState.value = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Null selection and no options, so the preview shows the hyphen placeholder and an empty menu.
 */
@Composable
fun SenseDropdownField_preview() {
    SenseMaterialThemePreviewDefaults {
        SenseDropdownFieldM3(
            selectedOption = null,
            options = emptyList<String>(),
            onOptionSelected = {},
        )
    }
}

@Preview
@Composable
private fun SenseDropdownField_Preview() {
    SenseDropdownField_preview()
}

/**
 * Minimum width of the field when defaultToMinWidth is set: defaultMinWidth, or the parent's width
 * when that is narrower.
 */
private fun Modifier.exposedMenuMinWidth(): Modifier = widthIn(min = defaultMinWidth)
