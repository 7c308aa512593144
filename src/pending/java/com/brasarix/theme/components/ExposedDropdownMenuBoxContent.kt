/*
 * Builds a read-only Material 3 exposed dropdown and returns it as a lambda over
 * ExposedDropdownMenuBoxScope. A text field showing the selected option anchors a menu that lists
 * the options in a LazyColumn. The shared expanded state ties the parts together: the field sets
 * it from its focus, the trailing arrow flips with it, the menu's dismiss request clears it, and
 * it is passed on to the option rows. The field ignores typed input, so selection happens only
 * through onOptionSelected. The list height grows with the number of options, up to half the
 * screen height.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.outlined.ArrowDropUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.brasarix.compose.utils.conditional
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.util.defaultMinWidth
import kotlin.comparisons.minOf

/**
 * The returned lambda must run inside an ExposedDropdownMenuBoxScope, because it relies on
 * menuAnchor and exposedDropdownSize; a null selection or a blank display string shows as an empty
 * field.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ExposedDropdownMenuBoxContent(
    selectedOption: Any?,
    displayOption: @Composable (Any) -> String,
    internalTextFieldModifier: Modifier,
    defaultToMinWidth: Boolean,
    expanded: MutableState<Boolean>,
    label: String?,
    helperText: String?,
    isEnabled: Boolean,
    isError: Boolean,
    options: List<Any?>,
    displayNullOption: @Composable () -> Unit,
    onOptionSelected: (Any?) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val displayText = selectedOption?.let { displayOption(it) }.let { if (it.isNullOrBlank()) "" else it }
    val modifier = internalTextFieldModifier.conditional(defaultToMinWidth) { width(defaultMinWidth) }.menuAnchor()
    SenseTextFieldM3(
        value = displayText,
        onValueChange = { },
        modifier = modifier.onFocusChanged { expanded.value = it.hasFocus },
        labelText = label ?: "",
        helperText = helperText,
        trailingIconVector = if (!expanded.value) Icons.Outlined.ArrowDropDown else Icons.Outlined.ArrowDropUp,
        trailingIconContentDescription = stringResource(id = R.string.trailing_icon_content_description),
        enabled = isEnabled,
        isError = isError,
        visualTransformation = VisualTransformation.None,
        readOnly = true,
        outsideTextField = defaultToMinWidth,
        inputIconStyle = TextInputIconStyle.PrimaryStyle,
        allowToBeDisabled = true,
    )
    val fieldWidth = 50.dp
    val fieldWidthState = remember { mutableStateOf(fieldWidth) }
    // The menu is at most half the screen height.
    val listMaxHeight = LocalConfiguration.current.screenHeightDp.dp / 2
    val maxListHeightState = remember { mutableStateOf(listMaxHeight) }
    val sizedMaxListHeight = remember(options.size) {
        // Each option gets 50.dp, capped at half the screen height, so on a 640dp-tall screen 4
        // options give 200.dp and 10 options give 320.dp; 0 options give 0.dp. The value is
        // recomputed only when options.size changes.
        mutableStateOf(minOf((fieldWidthState.value * options.size), maxListHeightState.value))
    }
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
            .exposedDropdownSize(),
    ) {
        // Option rows that do not set their own content color fall back to primaryText.
        CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor.provides(SenseMaterialTheme.semanticColors.text.primaryText)
        ) {
            // The list is exactly defaultMinWidth wide, and its height is the capped value from
            // sizedMaxListHeight.
            LazyColumn(
                modifier = Modifier
                    .size(defaultMinWidth, sizedMaxListHeight.value),
            ) {
                // The options list may hold nulls, and the rows receive the same expanded state
                // that the field and the dismiss handler use.
                lazyOptionsContent(options, displayOption, displayNullOption, onOptionSelected, expanded)
            }
        }
    }
}
