/*
 * Shows one radio button whose checked state starts true and flips on each click.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

// Composable singletons, for optimization
internal object `ComposableSingletons$SenseRadioButtonM3Kt` {
    /**
     * remember keeps checked across recompositions, so each click toggles the stored value instead
     * of it resetting to true.
     */
    internal val lambda_1: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(true) }
        SenseRadioButtonM3(checked, { checked = !checked })
    }
}
