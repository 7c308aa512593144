/*
 * A sample of SenseToggleM3. A column, padded 20 dp on the grouped background colour, holds four
 * toggles: an enabled pair and a disabled pair. Two remembered Booleans, starting true and false,
 * back both pairs, so each pair shows one toggle on and one off.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme

/**
 * Holds the sample as one shared composable value instead of a named function.
 */
internal object SenseToggleM3Sample {
    val content: @Composable () -> Unit = {
        var checked1 by remember {
            // remember keeps this across recompositions; starting it checked shows the on state.
            mutableStateOf(value = true)
        }
        var checked2 by remember {
            // Starts unchecked, so the off state is shown beside the on state.
            mutableStateOf(value = false)
        }
        Column(
            modifier = Modifier
                .background(color = SenseMaterialTheme.semanticColors.background.groupedBackground)
                .padding(all = 20.dp),
        ) {
            // Each callback writes back to its own state, so a tap recomposes with the new value.
            SenseToggleM3(
                checked = checked1,
                onCheckedChange = { checked1 = it },
                enabled = true,
            )
            SenseToggleM3(
                checked = checked2,
                onCheckedChange = { checked2 = it },
                enabled = true,
            )
            // The disabled toggles reuse checked1 and checked2, so they mirror the enabled pair
            // above.
            SenseToggleM3(
                checked = checked1,
                onCheckedChange = { checked1 = it },
                enabled = false,
            )
            // Wired the same as the enabled toggle's callback; it only writes checked2 if a
            // disabled toggle ever reports a change.
            SenseToggleM3(
                checked = checked2,
                onCheckedChange = { checked2 = it },
                enabled = false,
            )
        }
    }
}
