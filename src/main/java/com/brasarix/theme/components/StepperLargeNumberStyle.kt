/*
 * Supplies the large stepper number style, read from the current theme's numeric n1 style during
 * composition.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.brasarix.theme.SenseMaterialTheme

@get:Composable
internal val StepperLargeNumberStyle: TextStyle
    get() = SenseMaterialTheme.typography.numeric.n1
