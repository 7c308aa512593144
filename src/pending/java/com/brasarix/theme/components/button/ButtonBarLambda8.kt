/*
 * A composable that calls ButtonBar in the Text style with a primary and an alternate action, and
 * both handlers do nothing.
 */
package com.brasarix.theme.components.button

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@Composable
@ExperimentalMaterial3Api
internal fun ButtonBarLambda8() {
    ButtonBar(
        onPrimaryAction = TextStyleSampleBarPrimaryClick,
        primaryActionText = "Primary Action",
        onAlternateAction = TextStyleSampleBarAlternateClick,
        alternateActionText = "Alternate Action",
        style = SenseButtonStyle.Text
    )
}
