/*
 * Builds a composable lambda that shows a menu of the given values while the shared expanded flag
 * is true, using the theme ripple and no elevation overlay. Picking an item first reports its
 * value through the callback, then clears the flag to close the menu; a null value is labelled
 * with the supplied placeholder text.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.controls

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brasarix.theme.legacy.compose.SenseRippleTheme
import com.brasarix.theme.legacy.compose.SenseTheme

/** Dropdown content to display when [expanded] state is true. */
internal fun DropdownProvidedContent(
    expanded: MutableState<Boolean>,
    values: List<Any?>,
    onValueSelected: (Any?) -> Unit,
    nullDropdownValue: String
) = @Composable {
    CompositionLocalProvider(
        LocalRippleTheme provides SenseRippleTheme,
        LocalElevationOverlay provides null
    ) {
        // Dismissing the menu without picking only clears the flag; the selection callback is not
        // called.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            values.forEach {
                DropdownMenuItem(
                    onClick = {
                        onValueSelected(it)
                        expanded.value = false
                    },
                ) {
                    // Weight 1 stretches the label across the item row, so the end alignment
                    // places the text at the trailing edge.
                    Text(
                        text = it?.toString() ?: nullDropdownValue,
                        modifier = Modifier.weight(1F),
                        textAlign = TextAlign.End,
                        style = SenseTheme.typography.paragraph.primary
                    )
                }
            }
        }
    }
}
