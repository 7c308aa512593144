/*
 * Supplies the small stepper number style, read from the current theme's numeric n3 style during
 * composition.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.brasarix.theme.SenseMaterialTheme

@get:Composable
internal val StepperSmallNumberStyle: TextStyle
    get() = SenseMaterialTheme.typography.numeric.n3
